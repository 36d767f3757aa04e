package unnamed;

/**
 * Stand-in for helpers merged under one renamed name: Guava's Longs, and the coroutines library's
 * long system properties.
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
}
