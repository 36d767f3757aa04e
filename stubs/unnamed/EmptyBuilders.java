package unnamed;

/** The key map of a window with no items. */
public final class EmptyBuilders {
    public static final KeyIndexBuilder EMPTY = new KeyIndexBuilder(0);

    private EmptyBuilders() {
    }
}
