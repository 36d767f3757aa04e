package unnamed;

/** Stand-in for the media player's seek point: a time and the byte position to read it from. */
public final class SeekPoint2 {
    public static final SeekPoint2 START = new SeekPoint2(0L, 0L);
    public static final SeekPoint2 c = START;

    public final long timeUs;
    public final long position;
    /** The same time and position under the names some callers read. */
    public final long a;
    public final long b;

    public SeekPoint2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
        this.a = timeUs;
        this.b = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekPoint2 && ((SeekPoint2) other).timeUs == timeUs && ((SeekPoint2) other).position == position;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeUs) * 31 + Long.hashCode(position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
