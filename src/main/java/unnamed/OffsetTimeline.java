/*
 * Timeline wrapper that lets the delegate fill each requested window. It then sets the window's
 * entry to the media item given in the constructor and returns the same window object.
 */
package unnamed;

public final class OffsetTimeline extends DelegatingTimeline {
    public final MediaItem mediaEntry;

    public OffsetTimeline(EmptyBuffer timeline, MediaItem mediaEntry) {
        super(timeline);
        this.mediaEntry = mediaEntry;
    }

    @Override
    public final TimelineWindow window(int windowIndex, TimelineWindow window, long positionProjection) {
        super.window(windowIndex, window, positionProjection);
        PlaybackProperties config = (window.entry = this.mediaEntry).playbackProperties;
        return window;
    }
}
