package unnamed;

/** A lazy grid's column slots for its GridCells and layout direction (recomputed when either changes). */
public final class GradientHolder implements Decoration {
    public final ItemList columns;
    public final LayoutDirection layoutDirection;

    public GradientHolder(ItemList columns, LayoutDirection layoutDirection) {
        this.columns = columns;
        this.layoutDirection = layoutDirection;
    }
}
