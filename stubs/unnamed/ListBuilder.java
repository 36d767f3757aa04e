/*
 * Elements go into a doubling array, and build copies exactly size of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for Guava's ImmutableList.Builder: adds elements in order; build gives the immutable list. */
public final class ListBuilder extends CollectionBuilder {
    private Object[] elements;
    private int size;

    public ListBuilder(int capacity) {
        elements = new Object[Math.max(capacity, 1)];
    }

    @Override
    public ListBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public RegularImmutableList build() {
        return ImmutableList.h(size, Arrays.copyOf(elements, size));
    }
}
