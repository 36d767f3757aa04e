package unnamed;

/** Stand-in for LocalNavigationEventDispatcherOwner under its renamed holder: null unless provided. */
public final class yv0 {
    public static final LogTag a = new LogTag(() -> null);

    private yv0() {
    }
}
