package unnamed;

/** Stand-in for the locals a safe-area box provides: whether it is enabled, and its top, start and end insets. */
public final class PmLocals {
    public static final LogTag localEnabled = new LogTag(() -> Boolean.FALSE);
    public static final LogTag localTop = new LogTag(() -> new Insets2(0, 0, 0, 0));
    public static final LogTag localStart = new LogTag(() -> new Insets2(0, 0, 0, 0));
    public static final LogTag localEnd = new LogTag(() -> new Insets2(0, 0, 0, 0));

    private PmLocals() {
    }
}
