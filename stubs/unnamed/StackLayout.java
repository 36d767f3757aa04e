package unnamed;

/** Compose foundation's Box measure policy factory, under the name its callers use. */
public final class StackLayout {
    public static BoxMeasurePolicy measurePolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    private StackLayout() {
    }
}
