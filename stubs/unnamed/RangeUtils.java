package unnamed;

/** Stand-in for Kotlin's range helpers under the name a text view's measuring uses: until and coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** Kotlin's until: start up to, not including, end; its iterator is a RangeIterator. */
    public static Iterable<Integer> until(int start, int end) {
        return () -> new RangeIterator(start, end - 1, 1);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
