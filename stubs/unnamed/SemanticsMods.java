package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's semantics modifiers: properties a block sets, merged with the descendants' or not. */
public final class SemanticsMods {
    private SemanticsMods() {
    }

    public static ModifierChain semantics(ModifierChain modifier, Function1 block) {
        return Modifiers.semantics(modifier, false, block);
    }

    public static ModifierChain semanticsMerged(ModifierChain modifier, Function1 block) {
        return Modifiers.semantics(modifier, true, block);
    }
}
