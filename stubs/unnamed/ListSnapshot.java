package unnamed;

/** The lazy list content a key map is built from. */
public final class ListSnapshot {
    public final ChunkedList list;

    public ListSnapshot(ChunkedList list) {
        this.list = list;
    }
}
