package unnamed;

/** Compose foundation's Box measure policy and Spacer, under the names their callers use. */
public final class BoxLayouts {
    public static BoxMeasurePolicy boxMeasurePolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static void spacer(ModifierChain modifier, Composer composer, int changed) {
        Layouts.spacer(composer, modifier);
    }

    private BoxLayouts() {
    }
}
