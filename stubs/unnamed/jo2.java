package unnamed;

/** Stand-in for Compose's LocalSaveableStateRegistry under its renamed holder: null unless provided. */
public final class jo2 {
    public static final LogTag a = new LogTag(() -> null);

    private jo2() {
    }
}
