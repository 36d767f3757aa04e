package unnamed;

/** One of ResourceProvider's factories, by its index (13 to 19). */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
