package unnamed;

/** Stand-in for Compose UI graphics helpers: the unset marker and a new software paint. */
public final class GraphicsDefaults {
    /** Marks a value that was never set; compared by identity. */
    public static final Object NONE = new Object();

    private GraphicsDefaults() {
    }

    public static AlphaPaint createPaint() {
        return new AlphaPaint();
    }
}
