package unnamed;

import android.os.Handler;

import java.util.HashMap;

/**
 * Stand-in for the media player's composite media source: it prepares child sources (prepareChild)
 * on its handler, maps their period ids, times and window indices, and hears each timeline they
 * publish (onChildRefreshed). The media source's own hooks hand on to the composite's names.
 */
public abstract class CompositeNode extends MediaSourceBase {
    public Handler handler;
    public TransferListener transferListener;
    public final HashMap<Object, MediaSourceBase> children = new HashMap<>();

    public EmptyBuffer initialTimeline() {
        return null;
    }

    public abstract MediaItem mediaItem();

    public boolean isSingleWindow() {
        return true;
    }

    public abstract void onDispatch(TransferListener transferListener);

    public abstract v01 periodIdForChild(Object id, v01 periodId);

    public long onRetract(long timeUs, Object id) {
        return timeUs;
    }

    public int onDetach(int windowIndex, Object id) {
        return windowIndex;
    }

    public abstract void onChildRefreshed(Object id, MediaSourceBase source, EmptyBuffer timeline);

    public final void prepareChild(Object id, MediaSourceBase child) {
        children.put(id, child);
        child.addSourceListener((source, timeline) -> onChildRefreshed(id, source, timeline), super.handler, transferListener);
    }

    @Override
    public EmptyBuffer getEmptyBuffer() {
        return initialTimeline();
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem();
    }

    @Override
    public boolean canReleaseEarly() {
        return isSingleWindow();
    }

    @Override
    public void prepareSourceInternal(TransferListener listener) {
        this.transferListener = listener;
        onDispatch(listener);
    }
}
