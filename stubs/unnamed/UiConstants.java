package unnamed;

/** Compose UI's the layout node setters and alignments, under the names its callers reach through this class. */
public final class UiConstants {
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setLocalMap = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final VerticalBias verticalCenter = Alignments.CenterVertically;
    public static final HorizontalBias horizontalStart = Alignments.Start;
    public static final BiasPoint boxCenter = Alignments.Center;
    public static final BiasPoint boxTopStart = Alignments.TopStart;
    public static final BiasPoint boxTopEnd = Alignments.TopEnd;

    private UiConstants() {
    }
}
