package unnamed;

/** Stand-in for Compose UI's ComposeUiNode setters, and the default alignments of Row and Column. */
public final class LayoutNodeDefaults {
    public static final LayoutNodeSetter setModifier = new LayoutNodeSetter(LayoutNodeSetter.MODIFIER);
    public static final LayoutNodeSetter setMeasurePolicy = new LayoutNodeSetter(LayoutNodeSetter.MEASURE_POLICY);
    public static final LayoutNodeSetter setLocals = new LayoutNodeSetter(LayoutNodeSetter.LOCALS);
    public static final LayoutNodeSetter setKeyHash = new LayoutNodeSetter(LayoutNodeSetter.KEY_HASH);
    public static final LayoutNodeSetter setDensity = new LayoutNodeSetter(LayoutNodeSetter.DENSITY);
    public static final LayoutNodeSetter setLayoutDirection = new LayoutNodeSetter(LayoutNodeSetter.LAYOUT_DIRECTION);
    public static final HorizontalBias horizontalAlignment = Alignments.Start;
    public static final VerticalBias verticalAlignment = Alignments.Top;

    private LayoutNodeDefaults() {
    }
}
