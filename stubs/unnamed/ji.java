package unnamed;

/** Stand-in for Compose foundation's Box measure policy factory under its renamed holder. */
public final class ji {
    private ji() {
    }

    public static MeasurePolicy d(TimeCombiner alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box(modifier). */
    public static void a(ModifierChain modifier, Composer composer, int changed) {
        Layouts.emptyBox(composer, modifier);
    }
}
