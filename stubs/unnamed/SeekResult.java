package unnamed;

/** Stand-in for the media player's seek points: the point at or before a time, and the one after. */
public final class SeekResult {
    public final SeekPoint2 first;
    public final SeekPoint2 second;
    /** first under the name some callers read. */
    public final SeekPoint2 a;

    public SeekResult(SeekPoint2 first, SeekPoint2 second) {
        this.first = first;
        this.second = second;
        this.a = first;
    }
}
