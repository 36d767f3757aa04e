package unnamed;

/** Compose foundation's Box measure policy factory, under the names its callers use. */
public final class BoxPolicies {
    public static BoxMeasurePolicy boxPolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy policyFor(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy create(TimeCombiner alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    private BoxPolicies() {
    }
}
