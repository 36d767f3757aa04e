package unnamed;

/** Stand-in for the media player's seek map: where to read a stream from for a time. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekResult getSeekPoints(long timeUs);

    /** Neither seekable nor of a known duration: nothing is known of the stream yet. */
    default boolean isUnknown() {
        return !isSeekable() && getDurationUs() == -9223372036854775807L;
    }
}
