package unnamed;

/** Compose foundation's row measure policy factory, under the name its callers use. */
public final class RowLayouts {
    public static ColumnMeasurePolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    private RowLayouts() {
    }
}
