package unnamed;

/**
 * Stand-in for the media player's binary-search seek map: the time and byte bounds a search for a
 * timestamp starts from.
 */
public final class BinarySearchSeekMap implements SeekMap {
    public final TimestampMapper timestampMapper;
    public final long durationUs;
    public final long startTime;
    public final long endTime;
    public final long startPosition;
    public final long endPosition;

    public BinarySearchSeekMap(TimestampMapper timestampMapper, long durationUs, long startTime, long endTime, long startPosition, long endPosition) {
        this.timestampMapper = timestampMapper;
        this.durationUs = durationUs;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The search narrows the position later; the map answers the time with the start. */
    @Override
    public SeekResult getSeekPoints(long timeUs) {
        SeekPoint2 point = new SeekPoint2(timeUs, startPosition);
        return new SeekResult(point, point);
    }
}
