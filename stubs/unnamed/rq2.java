package unnamed;

/**
 * Stand-in for the media player's seek map under its renamed name and members (c isSeekable,
 * g getDurationUs, e getSeekPoints, b whether seeks are exact); bridges to SeekMap.
 */
public interface rq2 extends SeekMap {
    boolean c();

    long g();

    SeekResult e(long timeUs);

    default boolean b() {
        return false;
    }

    @Override
    default boolean isSeekable() {
        return c();
    }

    @Override
    default long getDurationUs() {
        return g();
    }

    @Override
    default SeekResult getSeekPoints(long timeUs) {
        return e(timeUs);
    }
}
