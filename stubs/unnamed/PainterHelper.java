/*
 * Picks a row policy when the alignment is a VerticalAlignment and a column policy otherwise;
 * composer and changed are ignored, so each call builds a new policy, unlike Compose's remembered
 * forms, which keep one while arrangement and alignment stay equal.
 */
package unnamed;

/**
 * Compose foundation's rememberColumnMeasurePolicy and rememberRowMeasurePolicy under the names
 * their callers use: a row policy for a vertical alignment, a column policy for a horizontal one.
 */
public final class PainterHelper {
    private PainterHelper() {
    }

    private static ColumnMeasurePolicy policy(Object arrangement, Object alignment) {
        if (alignment instanceof VerticalAlignment) {
            return ColumnMeasurePolicy.row((SpacedArrangement) arrangement, (VerticalAlignment) alignment);
        }
        return ColumnMeasurePolicy.column((SampleDecoder) arrangement, (HorizontalAlignment) alignment);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rememberColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy build(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy createPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rememberPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy rememberBringIntoViewRequester(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment);
    }
}
