package unnamed;

import java.util.Comparator;

/** Stand-in for Guava's Ordering: natural order, or its reverse. */
public final class SortOrder implements Comparator<Object> {
    private final boolean reversed;

    SortOrder(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        int natural = ((Comparable) first).compareTo(second);
        // Negates the result; Guava's reverse ordering swaps the arguments instead.
        return reversed ? -natural : natural;
    }

    @Override
    public SortOrder reversed() {
        return new SortOrder(!reversed);
    }
}
