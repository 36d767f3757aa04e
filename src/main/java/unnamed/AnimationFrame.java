package unnamed;

/**
 * One JPEG frame as ProductJpeg encodes it, with the decoder work it is estimated to cost the
 * device (0 when not measured).
 */
public final class AnimationFrame {
    public final byte[] frameBytes;
    public final double workScore;

    public AnimationFrame(byte[] frameBytes, double workScore) {
        this.frameBytes = frameBytes;
        this.workScore = workScore;
    }

    public byte[] getBytes() {
        return frameBytes;
    }
}
