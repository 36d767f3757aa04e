package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's clickable(interactionSource, indication) under the merged class name its callers use. */
public final class ClickMods {
    private ClickMods() {
    }

    /** Defaults bit 4 leaves it enabled. */
    public static ModifierChain clickable(ModifierChain modifier, InteractionTracker source, boolean enabled, IndicationSpec indication, Function0 onClick, int defaults) {
        return modifier.then(new ClickElement((defaults & 4) != 0 || enabled, null, null, onClick));
    }
}
