package unnamed;

/** Stand-in for the media player's decoded frame waiting in the video sink: the renderer and codec it came from, its buffer index and time. */
public final class PendingOutputBuffer {
    public final VideoRenderer renderer;
    public final CodecAdapter codec;
    public final int index;
    public final long presentationTimeUs;

    public PendingOutputBuffer(VideoRenderer renderer, CodecAdapter codec, int index, long presentationTimeUs) {
        this.renderer = renderer;
        this.codec = codec;
        this.index = index;
        this.presentationTimeUs = presentationTimeUs;
    }
}
