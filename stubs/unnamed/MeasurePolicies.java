package unnamed;

/** Measure policies callers keep as constants: the one of a node without children (Image's), as small as the constraints allow. */
public final class MeasurePolicies {
    public static final MeasurePolicy DEFAULT_POLICY = Layouts.SPACER;

    private MeasurePolicies() {
    }
}
