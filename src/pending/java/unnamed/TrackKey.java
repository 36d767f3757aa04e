package unnamed;

/**
 * Pairs a track source with an index inside it.
 */
public final class TrackKey {
    public static final TimestampMapper DEFAULT_KEY = new TimestampMapper(18);
    public final TrackSource source;
    public final int index;

    public TrackKey(TrackSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
