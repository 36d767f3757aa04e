package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: the window's insets by kind. The host
 * window has no system bars or cutouts, so each is empty.
 */
public final class WindowInsetsHolder {
    private static final WindowInsetsHolder EMPTY = new WindowInsetsHolder();

    public final SampleReader topInsets = new Insets2(0, 0, 0, 0);
    public final SampleReader sideInsets = new Insets2(0, 0, 0, 0);
    public final SampleReader cutoutInsets = new Insets2(0, 0, 0, 0);
    /** The system windows' insets. */
    public final SampleReader insets = new Insets2(0, 0, 0, 0);

    public static WindowInsetsHolder current(Composer composer) {
        return EMPTY;
    }
}
