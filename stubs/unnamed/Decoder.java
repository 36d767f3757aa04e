package unnamed;

/** Stand-in for the media player's decoder: input buffers in, decoded output buffers out. */
public interface Decoder {
    Object dequeueInputBuffer() throws DecoderError;

    void queueInputBuffer(BufferBase inputBuffer) throws DecoderError;

    OutputBuffer dequeueOutputBuffer() throws DecoderError;

    void setOutputStartTimeUs(long timeUs);

    void flush();

    void release();
}
