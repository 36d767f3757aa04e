package unnamed;

/** Stand-in for activity-compose's LocalActivityResultRegistryOwner under its renamed holder: null unless provided. */
public final class wv0 {
    public static final LogTag a = new LogTag(() -> null);

    private wv0() {
    }
}
