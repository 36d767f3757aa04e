package unnamed;

/** Stand-in for Compose UI's TransformOrigin: a pivot as fractions of the size, packed as float bits (x high). */
public final class TransformOrigins {
    public static final long CENTER = pivot(0.5f, 0.5f);

    private TransformOrigins() {
    }

    public static long pivot(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
