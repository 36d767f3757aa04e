package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy under its renamed holder. */
public final class cp {
    private cp() {
    }

    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return PainterHelper.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
