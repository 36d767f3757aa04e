package unnamed;

/** A token told apart by its index. */
public final class IndexedToken {
    public final int index;

    public IndexedToken(int index) {
        this.index = index;
    }
}
