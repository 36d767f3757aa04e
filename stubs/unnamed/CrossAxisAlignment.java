package unnamed;

/** Stand-in for Compose foundation's CrossAxisAlignment of a row or column child. */
public final class CrossAxisAlignment {
    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public CrossAxisAlignment(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The child's cross-axis position in space (a column's children align horizontally). */
    public int N(int space, int size, LayoutDirection layoutDirection, Measurable2 placeable, int crossAxisSize) {
        return horizontal != null ? horizontal.align(size, space, layoutDirection) : vertical.align(size, space);
    }
}
