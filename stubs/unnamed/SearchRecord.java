package unnamed;

/** Stand-in for one step of a search's path: its kind, the node and the child it went through. */
public final class SearchRecord {
    public final int kind;
    public final Object node;
    public final Object child;

    public SearchRecord(int kind, Object node, Object child) {
        this.kind = kind;
        this.node = node;
        this.child = child;
    }
}
