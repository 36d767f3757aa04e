package unnamed;

/**
 * Stand-in for the media player's running timestamp search: the target, the time and byte bounds
 * found so far, and the next byte position to probe.
 */
public final class SearchState {
    public final long seekTime;
    public final long targetTime;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    /** Bytes of one frame, kept back from the estimate so a probe lands before the target. */
    public long stride;
    public long nextPosition;

    public SearchState(long seekTime, long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.nextPosition = nextState(targetTime, floorTime, ceilingTime, floorPosition, ceilingPosition, stride);
    }

    /** The byte position the target time falls at, assuming a constant rate between the bounds. */
    public static long nextState(long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long stride) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        long offset = (long) ((targetTime - floorTime) * ((double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime)));
        long position = floorPosition + offset - stride;
        return Math.max(floorPosition, Math.min(position, ceilingPosition - 1));
    }
}
