package unnamed;

/** Stand-in for Compose foundation's layout snapshot of a text field: the text layout result it holds. */
public final class LayoutSnapshot {
    public final LayoutOutput result;

    public LayoutSnapshot(LayoutOutput result) {
        this.result = result;
    }
}
