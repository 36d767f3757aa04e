package unnamed;

/** Compose foundation's row measure policy factory, under the names its callers use. */
public final class RowPolicies {
    /**
     * Ignores composer and changed; foundation remembers the policy per arrangement and alignment.
     */
    public static ColumnMeasurePolicy row(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy create(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment);
    }

    private RowPolicies() {
    }
}
