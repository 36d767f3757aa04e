package unnamed;

/** Stand-in for the media player's extractor: recognises a container and reads its samples. */
public interface ContainerExtractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    /** 0 to go on reading, 1 to seek to seekPosition first, -1 at the end of the input. */
    int read(ExtractorInput input, LongValueHolder seekPosition);

    void seek(long position, long timeUs);

    void release();
}
