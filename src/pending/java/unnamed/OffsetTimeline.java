package unnamed;

public final class OffsetTimeline extends ForwardingTimeline {
    public final MediaEntry mediaEntry;

    public OffsetTimeline(EmptyBuffer timeline, MediaEntry mediaEntry) {
        super(timeline);
        this.mediaEntry = mediaEntry;
    }

    @Override
    public final TimelineWindow m(int windowIndex, TimelineWindow window, long positionProjection) {
        // The wrapped timeline fills the window first, then its entry is replaced by this media
        // entry.
        super.m(windowIndex, window, positionProjection);
        MediaEntryConfig config = (window.entry = this.mediaEntry).config;
        return window;
    }
}
