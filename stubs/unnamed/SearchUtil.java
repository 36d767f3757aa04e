package unnamed;

/** Stand-in for the media player's floor searches over sorted times. */
public final class SearchUtil {
    private SearchUtil() {
    }

    /** Index of the last time at or below value, 0 when there is none. */
    public static int binarySearchFloor(long[] times, long value, boolean inclusive) {
        return floorIndex(times, value, inclusive);
    }

    public static int floorIndex(long[] times, long value, boolean inclusive) {
        return MimeTypes.binarySearchFloor(times, value, inclusive);
    }

    /** Index of the last time at or below value, 0 when there is none. */
    public static int floorIndex(LongList times, long value) {
        int low = 0;
        int high = times.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (times.get(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, high);
    }
}
