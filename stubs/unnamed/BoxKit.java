package unnamed;

/** Compose foundation's Box, under the names its callers reach through this class. */
public final class BoxKit {
    private BoxKit() {
    }

    public static BoxMeasurePolicy boxPolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    /** An empty Box: a layout node sized by its modifier. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        Layouts.emptyBox(composer, modifier);
    }
}
