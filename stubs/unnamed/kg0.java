package unnamed;

/**
 * Stands in for the minified holder of Kotlin's range helpers: coerceIn for double (i), float (j),
 * int (k) and long (l), under the names its callers give them. The same minified name also holds
 * other helpers (m, x, J, T, d) and serves as a type in a few callers; those are not written here.
 */
public final class kg0 {
    private kg0() {
    }

    public static double i(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float j(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int k(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long l(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed as two floats, x high. */
    public static long d(float pivotX, float pivotY) {
        return (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;
    }

    /** View.getParent. */
    public static android.view.ViewParent x(android.view.View view) {
        return view.getParent();
    }

    /** As an outline: its bounds. */
    private jk2 bounds;

    public kg0(jk2 bounds) {
        this.bounds = bounds;
    }

    public jk2 v() {
        return bounds;
    }

    /** Rect.roundToIntRect. */
    public static qn0 J(jk2 rect) {
        return new qn0(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /** coerceIn to a closed range of doubles, boxed as the caller reads it. */
    public static Object m(double value, ClosedDoubleRange range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range.start, range.endInclusive);
    }
}
