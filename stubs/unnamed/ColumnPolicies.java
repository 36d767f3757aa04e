/*
 * Ignores composer and changed, so no policy is remembered, unlike Compose, which remembers it.
 */
package unnamed;

/** Compose foundation's column measure policy factory, under the names its callers use. */
public final class ColumnPolicies {
    public static ColumnMeasurePolicy column(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnPolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy create(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    private ColumnPolicies() {
    }
}
