package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy under its renamed holder. */
public final class on2 {
    private on2() {
    }

    public static ColumnMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return PainterHelper.rememberPainter(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
