package unnamed;

/** Stand-in for Kotlin's range helpers (until, coerceIn) and the design tokens' colour parser under the merged class name their callers use. */
public final class RangeFactory {
    private RangeFactory() {
    }

    /** Compose's TransformOrigin(pivotFractionX, pivotFractionY): two floats packed, x high. */
    public static long packFloats(float x, float y) {
        return LongArrays.pack(x, y);
    }

    /** Kotlin's until: start up to, not including, end. */
    public static IndexSpan until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexSpan(1, 0) : new IndexSpan(start, end - 1);
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's until, as an IntRange. */
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static long parseColor(String hex) {
        return JsonTokens.parseColor(hex);
    }

    /** Compose UI's invalidateMeasurement: the node's layout measures again. */
    public static void invalidate(BaseModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasure();
        }
    }
}
