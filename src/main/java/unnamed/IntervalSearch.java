package unnamed;

/** Finds the interval of a lazy list's content that holds an item index (intervals sorted by start). */
public final class IntervalSearch {
    private IntervalSearch() {
    }

    public static int paramsIndexFor(int itemIndex, MutableVector intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((IndexRange) intervals.content[middle]).startIndex <= itemIndex) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }
}
