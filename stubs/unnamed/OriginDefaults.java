package unnamed;

/** Stand-in for Compose UI's TransformOrigin.Center: the pivot at half width and half height. */
public final class OriginDefaults {
    public static final long DEFAULT = LongArrays.pack(0.5f, 0.5f);

    private OriginDefaults() {
    }
}
