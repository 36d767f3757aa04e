package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for Guava's ImmutableSet under the name some callers give it: construct keeps the
 * distinct elements among the first n, in order.
 */
public final class ImmutableSet extends hl0 {
    private final Object[] elements;

    private ImmutableSet(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableSet construct(int n, Object... elements) {
        // Null elements are kept here, unlike Guava's ImmutableSet, which throws
        // NullPointerException when construct meets one.
        LinkedHashSet distinct = new LinkedHashSet(Arrays.asList(elements).subList(0, n));
        return new ImmutableSet(distinct.toArray());
    }

    @Override
    public UnmodifiableIterator g_2() {
        Iterator iterator = Arrays.asList(elements).iterator();
        return new UnmodifiableIterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }
        };
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
