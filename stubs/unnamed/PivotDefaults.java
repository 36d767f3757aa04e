package unnamed;

/** Stand-in for Compose UI's TransformOrigin constants: the centre (0.5, 0.5) packed as two floats. */
public final class PivotDefaults {
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

    private PivotDefaults() {
    }
}
