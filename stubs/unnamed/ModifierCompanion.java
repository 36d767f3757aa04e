package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's Modifier companion: the empty modifier chain. */
public final class ModifierCompanion implements ModifierChain, ColorToken, RootModifier, ModifierRoot, x90 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;
    public static final ModifierCompanion empty = INSTANCE;
    public static final ModifierCompanion Default = INSTANCE;
    public static final ModifierCompanion a = INSTANCE;

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
