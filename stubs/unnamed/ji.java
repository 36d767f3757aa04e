package unnamed;

/** Stand-in for Compose foundation's Box measure policy factory under its renamed holder. */
public final class ji {
    private ji() {
    }

    public static MeasurePolicy d(TimeCombiner alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}
