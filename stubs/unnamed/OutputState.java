package unnamed;

/**
 * Stand-in for the media player's loadable that receives a stream's ICY metadata: each metadata
 * block becomes one sample of output, timed at the base time or the latest queued timestamp.
 */
public final class OutputState {
    /** The latest sample time queued so far. */
    public interface Clock {
        long latestTimestamp(boolean includeDisabled);
    }

    public boolean started;
    public long baseTime;
    public Clock clock;
    public TrackOutput output;
}
