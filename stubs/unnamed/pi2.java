package unnamed;

/**
 * Stand-in for the media player's Ogg seeker under its renamed members: b reads towards the next
 * seek position (-1 when there is none), a the seek map, e starts a seek to a granule position.
 */
public interface pi2 {
    long b(ExtractorInput input);

    rq2 a();

    void e(long targetGranule);
}
