package unnamed;

/**
 * Stand-in for the media player's extractor output under its renamed members: k gives the output
 * of a track (by id and type), b says all tracks are known, o hands over the seek map.
 */
public interface n90 {
    TrackOutput k(int id, int type);

    void b();

    void o(rq2 seekMap);
}
