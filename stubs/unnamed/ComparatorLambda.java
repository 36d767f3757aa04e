package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's compareBy (kind 5, by a selector) and its reverse (kind 6) under the name its caller gives it. */
public final class ComparatorLambda implements Comparator {
    public final int kind;
    public final Object inner;

    public ComparatorLambda(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 6) {
            return ((Comparator) inner).compare(b, a);
        }
        Function1 selector = (Function1) inner;
        return ((Comparable) selector.invoke(a)).compareTo(selector.invoke(b));
    }
}
