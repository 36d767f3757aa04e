package unnamed;

/** Compose foundation's LocalOverscrollConfiguration: none unless provided. */
public final class GlowLocals {
    public static final LogTag a = new LogTag(() -> null);

    private GlowLocals() {
    }
}
