package unnamed;

/** Stand-in for Compose UI's Size helpers: a size packed as two floats, width high; NaN halves are unspecified. */
public final class SizeUtils {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static long pack(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static boolean sizesEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    /** The smaller side, the scale a centred radial drawing uses. */
    public static float scaleFor(long size) {
        return minDimension(size);
    }

    public static String formatSize(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + width(size) + ", " + height(size) + ")";
    }

    public static String format(long size) {
        return formatSize(size);
    }
}
