package unnamed;

/** Compose foundation's row measure policy factory, under the names its callers use. */
public final class RowLayout {
    public static ColumnMeasurePolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    private RowLayout() {
    }
}
