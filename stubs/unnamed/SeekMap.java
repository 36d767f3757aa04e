package unnamed;

/** Stand-in for the media player's seek map: where to read a stream from for a time. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekResult getSeekPoints(long timeUs);
}
