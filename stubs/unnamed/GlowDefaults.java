package unnamed;

/** Stand-in for Compose foundation's overscroll defaults. */
public final class GlowDefaults {
    public static final int a = 0;

    private GlowDefaults() {
    }
}
