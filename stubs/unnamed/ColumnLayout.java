package unnamed;

/** Compose foundation's column measure policy factory, under the names its callers use. */
public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    private ColumnLayout() {
    }
}
