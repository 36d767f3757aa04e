package unnamed;

/** Stand-in for the lazy layout's defaults holder under the name its caller gives it. */
public final class PrefetchDefaults {
    public static final int flags = 0;

    private PrefetchDefaults() {
    }
}
