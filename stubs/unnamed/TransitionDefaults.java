package unnamed;

/** Stand-in for Compose foundation's Box measure policy (maybeCachedBoxMeasurePolicy) under its caller's name. */
public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    public static MeasurePolicy specFor(TimeCombiner alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}
