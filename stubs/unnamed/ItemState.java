package unnamed;

/** Stand-in for Compose foundation's lazy layout key map: the provider, its content and the window's keys. */
public final class ItemState {
    public final LazyItemProvider provider;
    public final ListSnapshot snapshot;
    public final ChunkedList keys;

    public ItemState(LazyItemProvider provider, ListSnapshot snapshot, ChunkedList keys) {
        this.provider = provider;
        this.snapshot = snapshot;
        this.keys = keys;
    }
}
