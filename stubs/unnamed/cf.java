package unnamed;

/** Stand-in for the media player's unseekable seek map: every seek starts at byte 0; durationUs may be unset (C.TIME_UNSET). */
public final class cf implements rq2 {
    public final long durationUs;

    public cf(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public long g() {
        return durationUs;
    }

    @Override
    public SeekResult e(long timeUs) {
        SeekPoint2 start = new SeekPoint2(0L, 0L);
        return new SeekResult(start, start);
    }
}
