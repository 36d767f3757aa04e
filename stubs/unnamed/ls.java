package unnamed;

/** Stand-in for Compose UI's composition locals under a renamed holder: h is LocalDensity, n LocalLayoutDirection. */
public final class ls {
    public static final LogTag h = UiLocals.density;
    public static final LogTag n = UiLocals.layoutDirection;

    private ls() {
    }
}
