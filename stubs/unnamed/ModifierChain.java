package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of elements. A plain implementation is one
 * element; CombinedModifier joins two chains and ModifierCompanion is the empty chain.
 */
public interface ModifierChain {
    /** Folds the elements from the outermost in. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /** Folds the elements from the innermost out. */
    default Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    /** foldIn with the operation first, as the merged materializing helper calls it. */
    default Object foldIn(Function2 operation, Object initial) {
        return foldIn(initial, operation);
    }

    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default ModifierChain then(ModifierChain other) {
        return other instanceof ModifierCompanion ? this : new CombinedModifier(this, other);
    }

    default ModifierChain c(ModifierChain other) {
        return then(other);
    }
}
