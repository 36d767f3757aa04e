package unnamed;

/** Compose UI's composition locals, under the names their callers reach through this class. */
public final class LayoutLocals {
    public static final LogTag density = UiLocals.density;

    private LayoutLocals() {
    }
}
