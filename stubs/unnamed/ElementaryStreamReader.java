package unnamed;

/**
 * Stand-in for the media player's elementary stream reader of MPEG-TS: seek resets it, createTracks
 * makes its tracks, packetStarted starts each PES packet, consume reads its data, packetFinished
 * writes out the last sample at the input's end.
 */
public interface ElementaryStreamReader {
    void seek();

    void createTracks(ExtractorOutput output, IdGenerator idGenerator);

    void packetStarted(int flags, long pesTimeUs);

    void consume(BitReader2 data);

    void packetFinished();
}
