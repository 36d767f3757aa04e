package unnamed;

/** Stand-in for the media player's sample stream: the samples a renderer reads. */
public interface SampleStream {
    boolean isReady();

    int getFirstIndex();

    /** -5 a format was read, -4 a sample, -3 nothing. */
    int read(FormatHolder formatHolder, BufferBase buffer, int flags);

    void maybeThrowError();

    int skipData(long positionUs);
}
