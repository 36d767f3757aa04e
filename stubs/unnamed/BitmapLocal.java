package unnamed;

/** Stand-in for the local through which a host asks to be told of gesture exclusion changes; none by default. */
public final class BitmapLocal {
    public static final LogTag localCallback = new LogTag(() -> null);

    private BitmapLocal() {
    }
}
