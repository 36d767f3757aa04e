package unnamed;

/** Stand-in for Compose foundation's BoxChildDataNode data: a Box child's alignment and whether it matches the Box's size. */
public final class BoxChildData {
    public final TimeCombiner alignment;
    public final boolean matchParentSize;

    public BoxChildData(TimeCombiner alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
