package unnamed;

/** Stand-in for the media player's extractor output: the tracks an extractor finds and its seek map. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
