package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node with its bounds. */
public final class SemanticsEntry {
    public final SemanticsNodeData node;
    public final android.graphics.Rect bounds;

    public SemanticsEntry(SemanticsNodeData node, android.graphics.Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
