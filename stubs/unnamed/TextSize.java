package unnamed;

/** Stand-in for Compose UI's TextUnit parts: its type (high 32 bits: 0 unspecified, 1<<32 sp, 2<<32 em) and value. */
public final class TextSize {
    private TextSize() {
    }

    public static long getType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** Whether two TextUnit types are the same. */
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
