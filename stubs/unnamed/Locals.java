package unnamed;

/** Compose UI's composition locals, under the names their callers reach through this class. */
public final class Locals {
    public static final LogTag density = UiLocals.density;
    public static final LogTag DENSITY = UiLocals.density;
    public static final LogTag localDensity = UiLocals.density;
    public static final LogTag densityLocal = UiLocals.density;
    public static final LogTag h = UiLocals.density;
    public static final LogTag layoutDirection = UiLocals.layoutDirection;
    public static final LogTag LAYOUT_DIRECTION = UiLocals.layoutDirection;
    public static final LogTag key = new LogTag(() -> null);
    public static final LogTag localStyle = new LogTag(() -> null);
    public static final LogTag sizeConstraints = new LogTag(() -> null);

    private Locals() {
    }

    public static void noLocalProvidedFor(String name) {
        UiLocals.noLocalProvidedFor(name);
    }

    /**
     * The content of an editor state and its crop (the restart of ContentLambda5's kind 3, which no
     * constructor call builds); the first commit holds no body for it.
     */
    public static void content(ActionStateHolder holder, MediaCropSpec spec, ComposableLambda2 content, Composer composer, int changed) {
    }
}
