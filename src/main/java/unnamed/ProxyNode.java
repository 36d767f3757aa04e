/*
 * Base for a composite media source that wraps one child source and forwards that child's
 * timeline, media item and single-window flag. Preparation registers the child under a null key,
 * and subclasses receive each timeline refresh of the child through onTimelineRefreshed. Period
 * ids pass through unless mapPeriodId is overridden, and onRetract and onDetach return their
 * values unchanged.
 */
package unnamed;

public abstract class ProxyNode extends CompositeNode {
    public final MediaSourceBase source;

    public ProxyNode(MediaSourceBase source) {
        this.source = source;
    }

    public abstract void onTimelineRefreshed(EmptyBuffer timeline);

    public v01 mapPeriodId(v01 periodId) {
        return periodId;
    }

    public final void prepareChildSource() {
        prepareChild(null, this.source);
    }

    public void prepareSource() {
        prepareChildSource();
    }

    @Override
    public final EmptyBuffer initialTimeline() {
        return this.source.getEmptyBuffer();
    }

    @Override
    public final MediaItem mediaItem() {
        return this.source.getMediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return this.source.canReleaseEarly();
    }

    @Override
    public final void onDispatch(TransferListener transferCallback) {
        // The handler is assigned before prepareSource, which subclasses may override; by default
        // it prepares the wrapped source as the only child.
        this.handler = PlatformUtil.createHandler(null);
        prepareSource();
    }

    @Override
    public final v01 periodIdForChild(Object obj, v01 periodId) {
        Void value = (Void) obj;
        return mapPeriodId(periodId);
    }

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
