package unnamed;

/** Compose foundation's measure policy factory under the name a row of the settings panel calls it by. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PainterHelper.measurePolicy(arrangement, alignment, composer, changed);
    }
}
