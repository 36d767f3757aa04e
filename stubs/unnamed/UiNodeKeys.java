package unnamed;

/** The layout node's setters and the top-start alignment under the names the reorderable column reads them by. */
public final class UiNodeKeys {
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setLocalMap = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setCompositeKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final BiasPoint topStart = Alignments.TopStart;

    private UiNodeKeys() {
    }
}
