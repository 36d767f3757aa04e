package unnamed;

import java.util.Comparator;

/** Stand-in for Guava's ComparisonChain as the track comparators use it: the first non-zero comparison wins. */
public final class SortChain {
    public static final SortChain START = new SortChain(0);

    private final int result;

    SortChain(int result) {
        this.result = result;
    }

    public SortChain compare(int first, int second) {
        return result != 0 ? this : new SortChain(Integer.compare(first, second));
    }

    /** true after false. */
    public SortChain compareFlag(boolean first, boolean second) {
        return result != 0 ? this : new SortChain(Boolean.compare(first, second));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SortChain compareWith(Object first, Object second, Comparator comparator) {
        return result != 0 ? this : new SortChain(comparator.compare(first, second));
    }

    public int result() {
        return result;
    }
}
