package unnamed;

/** Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under its renamed holder: null unless provided. */
public final class zv0 {
    public static final LogTag a = new LogTag(() -> null);

    private zv0() {
    }
}
