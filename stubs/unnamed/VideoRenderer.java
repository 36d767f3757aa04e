package unnamed;

/**
 * Stand-in for the media player's video renderer as its release control and scheduler reach it:
 * whether a frame is to be released now, rendering a codec buffer at a time, and counting dropped
 * buffers.
 */
public interface VideoRenderer {
    boolean tryRender(long earlyUs, long positionUs, boolean isLastFrame, boolean treatDroppedBuffersAsSkipped);

    void renderOutputBuffer(CodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs);

    void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount);
}
