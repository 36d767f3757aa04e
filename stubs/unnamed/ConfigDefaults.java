package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for Guava's ImmutableList factory methods under their renamed class: copyOf and
 * builder give array-backed immutable lists; config is the shared iterator of the empty list.
 */
public final class ConfigDefaults {
    public static final ListIterator config = RegularImmutableList.EMPTY.listIterator();

    private ConfigDefaults() {
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    public static RegularImmutableList copyOf(java.util.Collection elements) {
        return copyOf(elements.toArray());
    }

    /** Null elements are rejected, as Guava does. */
    public static RegularImmutableList copyOf(Object[] elements) {
        return ImmutableList.h(elements.length, requireNonNull(elements.clone()));
    }

    public static Object[] requireNonNull(Object[] elements) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    /** Guava's checkNotNull. */
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Guava's ImmutableList.copyOf(Iterable). */
    public static ImmutableList toList(Iterable elements) {
        return ImmutableList.copyOf(com.google.common.collect.Lists.newArrayList(elements));
    }
}
