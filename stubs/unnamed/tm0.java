package unnamed;

/** Stand-in for the media player's FLAC seek table: i the points' sample numbers, j their byte offsets. */
public final class tm0 {
    public final long[] i;
    public final long[] j;

    public tm0(long[] i, long[] j) {
        this.i = i;
        this.j = j;
    }
}
