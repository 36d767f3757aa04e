package unnamed;

/** Compose UI's the layout node setters and default alignments, under the names its callers reach through this class. */
public final class LayoutConstants {
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter SET_MODIFIER = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter modifierSetter = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SET_MEASURE_POLICY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setPolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SET_POLICY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter policySetter = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setLocals = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_LOCALS = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_LOCAL_MAP = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_DENSITY = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter localsSetter = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_COMPOSITE_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter keyHashSetter = LayoutNodeDefaults.setKeyHash;
    public static final VerticalBias centerVertically = Alignments.CenterVertically;
    public static final VerticalBias VERTICAL_ALIGN = Alignments.Top;
    public static final VerticalBias rowAlignment = Alignments.Top;
    public static final HorizontalBias HORIZONTAL_ALIGN = Alignments.Start;
    public static final HorizontalBias START = Alignments.Start;
    public static final BiasPoint TOP_LEFT = Alignments.TopStart;
    public static final BiasPoint topStart = Alignments.TopStart;
    public static final BiasPoint boxAlignment = Alignments.TopStart;
    public static final BiasPoint TITLE_ALIGNMENT = Alignments.TopStart;
    public static final BiasPoint TEXT_ALIGNMENT = Alignments.TopStart;
    public static final BiasPoint center = Alignments.Center;
    public static final BiasPoint centerStart = Alignments.CenterStart;
    public static final BiasPoint topCenter = Alignments.TopCenter;
    public static final VerticalBias centerVerticalAlign = Alignments.CenterVertically;
    public static final VerticalBias topAlign = Alignments.Top;
    public static final HorizontalBias startAlign = Alignments.Start;

    private LayoutConstants() {
    }

    /** androidx.window's density helper for platforms before API 34: the display metrics' density. */
    public static final DensityCompat DEFAULT_PROVIDER = new DensityCompat();
}
