package unnamed;

/** Compose foundation's column measure policy factory, under the name its callers use. */
public final class ColumnLayouts {
    public static ColumnMeasurePolicy columnMeasurePolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    private ColumnLayouts() {
    }
}
