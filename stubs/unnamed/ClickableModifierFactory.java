package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's semantics modifier under the merged class name its callers use. */
public final class ClickableModifierFactory {
    private ClickableModifierFactory() {
    }

    public static ModifierChain semantics(ModifierChain modifier, Function1 block) {
        return Modifiers.semantics(modifier, false, block);
    }
}
