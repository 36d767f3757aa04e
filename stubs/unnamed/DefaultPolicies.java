package unnamed;

/** Measure policies callers keep as constants: a box that centres its content. */
public final class DefaultPolicies {
    public static final BoxMeasurePolicy centerBox = BoxKit.boxPolicy(Alignments.Center, false);

    private DefaultPolicies() {
    }
}
