package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's semantics modifiers under their renamed holder: a merges the descendants' semantics, b does not. */
public final class wr2 {
    private wr2() {
    }

    public static ModifierChain a(ModifierChain modifier, Function1 properties) {
        return Modifiers.semantics(modifier, true, properties);
    }

    public static ModifierChain b(ModifierChain modifier, Function1 properties) {
        return Modifiers.semantics(modifier, false, properties);
    }
}
