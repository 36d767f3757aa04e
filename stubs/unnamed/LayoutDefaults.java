package unnamed;

/** Compose UI's layout defaults (setters, arrangements, alignments, rectangle shape), under the names their callers use. */
public final class LayoutDefaults {
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setCompositionLocals = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter setCompositeKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final ArrangementKind topArrangement = ArrangementKind.Top;
    public static final ArrangementKind TOP = ArrangementKind.Top;
    public static final ArrangementKind columnTop = ArrangementKind.Top;
    public static final ArrangementKind rowStart = ArrangementKind.Start;
    public static final ArrangementKind arrangement = ArrangementKind.Top;
    public static final HorizontalBias START = Alignments.Start;
    public static final BiasPoint CENTER = Alignments.Center;
    public static final RectangleShape rectShape = RectangleShape.INSTANCE;
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;
    public static final RectangleShape backgroundShape = RectangleShape.INSTANCE;

    private LayoutDefaults() {
    }
}
