package unnamed;

/** Stand-in for Compose foundation's OverscrollConfiguration: the glow colour (a) and the drawing padding (b). */
public final class GlowConfig {
    public final long a;
    public final Object b;

    public GlowConfig(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
