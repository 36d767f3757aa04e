package unnamed;

/**
 * A node wrapping exactly one child source. The child's id is always null, which is why the
 * per-child hooks cast to Void.
 */
public abstract class ProxyNode extends CompositeNode {
    public final MediaSourceBase source;

    public ProxyNode(MediaSourceBase source) {
        this.source = source;
    }

    public abstract void onTimelineRefreshed(EmptyBuffer timeline);

    public MappedNode mapPeriodId(MappedNode periodId) {
        return periodId;
    }

    public final void prepareChildSource() {
        prepareChild(null, this.source);
    }

    /**
     * This can be overridden to delay or wrap preparation. By default it prepares the single child
     * at once.
     */
    public void prepareSource() {
        prepareChildSource();
    }

    @Override
    public final EmptyBuffer initialTimeline() {
        return this.source.initialTimeline();
    }

    @Override
    public final Coordinates mediaItem() {
        return this.source.mediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return this.source.isSingleWindow();
    }

    @Override
    public final void onDispatch(TransferCallback transferCallback) {
        // The handler must be created before prepareSource, because preparing the child happens on
        // it.
        this.handler = PlatformUtil.createHandler(null);
        prepareSource();
    }

    @Override
    public final MappedNode periodIdForChild(Object obj, MappedNode periodId) {
        Void value = (Void) obj;
        // The Void id carries nothing, so the mapping depends only on mapPeriodId.
        return mapPeriodId(periodId);
    }

    /**
     * The time and index hooks below pass their values through unchanged.
     */
    @Override
    public final long onRetract(long value, Object field) {
        Void remover = (Void) field;
        return value;
    }

    @Override
    public final int onDetach(int value, Object node) {
        Void id = (Void) node;
        return value;
    }

    @Override
    public final void onChildRefreshed(Object remover, MediaSourceBase field, EmptyBuffer plugin) {
        Void remover2 = (Void) remover;
        onTimelineRefreshed(plugin);
    }
}
