package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged lambda class under the name its callers give it, by kind: 1 composes
 * content with its first value as receiver; 12 supplies a lazy layout's item provider; 22 folds a
 * coroutine context into whether it holds a copyable thread context element; 29 scrolls a list.
 */
public final class IndexedLambda implements Function0, Function1, Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind) {
        this(kind, null, null);
    }

    public IndexedLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return first;
    }

    /** Kind 29: scrolls a list screen to the given index. */
    @Override
    public Object invoke(Object index) {
        ((ListScroll) first).position = (Integer) index;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object a, Object b) {
        if (kind == 22) {
            return (Boolean) a || b instanceof kotlinx.coroutines.CopyableThreadContextElement;
        }
        ((ComposableLambda2) second).f(first, a, 0);
        return kotlin.Unit.INSTANCE;
    }
}
