package unnamed;

/** Stand-in for Compose foundation's lazy layout item provider as its key map reads it: the nearest-items window. */
public final class LazyItemProvider {
    public final LazyWindow window;

    public LazyItemProvider(LazyWindow window) {
        this.window = window;
    }
}
