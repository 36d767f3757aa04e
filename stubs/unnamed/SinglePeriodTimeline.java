package unnamed;

/**
 * Stand-in for the media player's single-period timeline: one window holding one period, both
 * lasting durationUs, for one media item.
 */
public final class SinglePeriodTimeline extends EmptyBuffer {
    private static final Object UID = new Object();

    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isLive;
    public final MediaItem mediaItem;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isLive, MediaItem mediaItem) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
        this.mediaItem = mediaItem;
    }

    @Override
    public int windowCount() {
        return 1;
    }

    @Override
    public int periodCount() {
        return 1;
    }

    @Override
    public int indexOf(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object uidAt(int index) {
        // Any index gives the one uid, as window and period take any index; the media player's
        // SinglePeriodTimeline checks that the index is 0.
        return UID;
    }

    @Override
    public PeriodInfo period(int index, PeriodInfo period, boolean setIds) {
        Object uid = setIds ? UID : null;
        return period.set(null, uid, 0, durationUs, 0);
    }

    @Override
    public TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.entry = mediaItem;
        window.defaultPositionUs = 0;
        window.durationUs = durationUs;
        window.isSeekable = isSeekable;
        window.isDynamic = isLive;
        window.isPlaceholder = false;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }
}
