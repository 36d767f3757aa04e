package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier under the name its caller gives it. */
public final class ModifierCallbacks {
    private ModifierCallbacks() {
    }

    public static ModifierChain withCallback(ModifierChain m, Function1 properties) {
        return Modifiers.semantics(m, false, properties);
    }
}
