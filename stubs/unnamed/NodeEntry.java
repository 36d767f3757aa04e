package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a node and its bounds on screen. */
public final class NodeEntry {
    public final NodeDescriptor info;
    public final android.graphics.Rect bounds;

    public NodeEntry(NodeDescriptor info, android.graphics.Rect bounds) {
        this.info = info;
        this.bounds = bounds;
    }
}
