package unnamed;

/** Stand-in for a class whose static level a no-op callback reads (LazyInitializer kind 7), which initialises it. */
public final class Level {
    public static int current;

    private Level() {
    }
}
