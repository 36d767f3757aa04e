package unnamed;

/** Compose foundation's rememberRowMeasurePolicy under the names its callers use (see PainterHelper). */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ColumnMeasurePolicy rememberPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(arrangement, alignment, composer, changed);
    }
}
