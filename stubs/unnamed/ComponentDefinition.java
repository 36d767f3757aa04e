package unnamed;

/** Compose UI's layout node setters and alignments, under the names their callers use. */
public final class ComponentDefinition {
    public static final LayoutNodeSetter SET_POLICY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SET_LOCALS = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_MODIFIER = LayoutNodeDefaults.setModifier;
    public static final BiasPoint ALIGNMENT = Alignments.TopStart;
    public static final HorizontalBias CROSS_ALIGNMENT = Alignments.Start;

    private ComponentDefinition() {
    }
}
