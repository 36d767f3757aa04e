package unnamed;

/** Stand-in for Compose UI's Shadow: blur radius, colour and offset (packed x high) of a drop shadow. */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(0.0f, ColorValue.TRANSPARENT, 0L);

    public final float radius;
    public final long color;
    public final long offset;

    public ShadowSpec(float radius, long color, long offset) {
        this.radius = radius;
        this.color = color;
        this.offset = offset;
    }
}
