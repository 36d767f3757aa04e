package unnamed;

/** Stand-in for Kotlin's range helpers (until, coerceIn) under the merged class name their callers use. */
public final class RangeFactory {
    private RangeFactory() {
    }

    /** Kotlin's until: start up to, not including, end. */
    public static IndexSpan until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexSpan(1, 0) : new IndexSpan(start, end - 1);
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
