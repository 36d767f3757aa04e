package unnamed;

/**
 * Stand-in for helpers merged under one renamed name: Guava's Longs, the coroutines library's
 * long system properties, and Kotlin's range helpers.
 */
public final class LongArrays {
    private LongArrays() {
    }

    public static long[] concat(long[]... arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] result = new long[length];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /** A long system property, the default when it is unset; outside min..max it throws. */
    public static long systemLong(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    public static long readSystemProperty(String name, long defaultValue, long min, long max) {
        return systemLong(name, defaultValue, min, max);
    }

    /** Kotlin's coerceIn. */
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's until: the range from start up to, not including, end. */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** Kotlin's until under another name: start up to, not including, end. */
    public static NumberProgression createRange(int start, int end) {
        return new NumberProgression(start, end - 1, 1);
    }

    /** ULong.toString(radix): the value's digits read as unsigned. */
    public static String toRadix(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }

    /** Two floats packed in a long, the first in the high 32 bits. */
    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    /** The empty long array the kinds share. */
    public static final long[] DEFAULT = new long[0];

    /** A design token's "#RRGGBB" colour, packed. */
    public static long parseColor(String hex) {
        return JsonTokens.parseColor(hex);
    }

    /** Kotlin's until under its renamed name: start up to, not including, end. */
    public static pn0 U(int start, int end) {
        return new pn0(start, end - 1, 1);
    }

    /** Compose UI's invalidateMeasurement (RangeFactory.invalidate) under the name a lines modifier calls it by. */
    public static void invalidateLayout(BaseModifierNode node) {
        RangeFactory.invalidate(node);
    }

    /** coerceIn(value, min, max) under the name the home card's menu gives it. */
    public static float j(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** TransformOrigin(pivotX, pivotY), packed as pack does. */
    public static long d(float pivotX, float pivotY) {
        return pack(pivotX, pivotY);
    }
}
