package unnamed;

/**
 * Stands in for Compose UI's Offset, boxed: x and y as two floats packed in one long (x in the
 * high 32 bits, y in the low). 0x7FC00000_7FC00000 (two NaNs) is the unspecified offset.
 */
public final class PackedOffset {
    private static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;
    /** The same value under the other name callers read. */
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return packedValue == UNSPECIFIED ? "Offset.Unspecified" : "Offset(" + x(packedValue) + ", " + y(packedValue) + ")";
    }
}
