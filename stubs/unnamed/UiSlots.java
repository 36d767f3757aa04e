/*
 * Re-exports four LayoutNodeDefaults setters and seven Alignments values under the field names its
 * callers read.
 */
package unnamed;

/** Compose UI's the layout node setters and alignments, under the names its callers reach through this class. */
public final class UiSlots {
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setLocals = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setCompositeKey = LayoutNodeDefaults.setKeyHash;
    public static final HorizontalBias alignStart = Alignments.Start;
    public static final HorizontalBias alignCenterHorizontally = Alignments.CenterHorizontally;
    public static final VerticalBias alignTop = Alignments.Top;
    public static final VerticalBias alignCenterVertically = Alignments.CenterVertically;
    public static final BiasPoint alignTopStart = Alignments.TopStart;
    public static final BiasPoint alignCenterStart = Alignments.CenterStart;
    public static final BiasPoint alignCenter = Alignments.Center;

    private UiSlots() {
    }
}
