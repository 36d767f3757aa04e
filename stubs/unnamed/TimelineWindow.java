package unnamed;

/** Stand-in for the media player's timeline window: its media item, span and flags. */
public final class TimelineWindow {
    public MediaItem entry;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
