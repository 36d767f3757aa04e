/*
 * Seek contract: trySeek positions an ExtractorInput, and two setters store per-index seek
 * positions and a target time.
 */
package unnamed;

public interface SeekHandler {
    boolean trySeek(ExtractorInput input, long position) throws SourceReadException, ExceptionWrapper, FrameDecodeException, StreamStateException, TransportException, ProcessingException;

    void setSeekPosition(int index, long position);

    void setTargetTime(long time);
}
