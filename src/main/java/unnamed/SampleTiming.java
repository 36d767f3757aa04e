/*
 * Stores a frame count, start and end sample offsets and a copy of an MPEG frame header, and turns
 * them into a duration in microseconds.
 */
package unnamed;

public final class SampleTiming {
    public final MpegFrameHeader timeline;

    public final long frameCount;

    public final int startOffset;

    public final int endOffset;

    public SampleTiming(MpegFrameHeader mpegFrameHeader, long frameCount, long dataSize, long[] tableOfContents, Object extraData, int startOffset, int endOffset) {
        // Copying the header fields keeps later changes to the caller's header from altering this
        // timing.
        MpegFrameHeader copy = new MpegFrameHeader();
        copy.version = mpegFrameHeader.version;
        copy.layer = mpegFrameHeader.layer;
        copy.frameSize = mpegFrameHeader.frameSize;
        copy.sampleRate = mpegFrameHeader.sampleRate;
        copy.channels = mpegFrameHeader.channels;
        copy.bitrate = mpegFrameHeader.bitrate;
        copy.samplesPerFrame = mpegFrameHeader.samplesPerFrame;
        this.timeline = copy;
        this.frameCount = frameCount;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public final long computeDurationUs() {
        long j = this.frameCount;
        // A frame count of -1 or 0, or a non-positive trimmed total, returns -9223372036854775807.
        if (j == -1 || j == 0) {
            return -9223372036854775807L;
        }
        MpegFrameHeader mpegFrameHeader = this.timeline;
        long j2 = mpegFrameHeader.samplesPerFrame * j;
        int i = this.startOffset;
        if (i != -1) {
            int i2 = this.endOffset;
            if (i2 != -1) {
                // The offsets are subtracted only when neither is -1. For example, 100 frames of
                // 1152 samples with offsets 576 and 1000 leave 113624 samples, and 113623 is
                // passed on.
                j2 -= i + i2;
            }
        }
        if (j2 <= 0) {
            return -9223372036854775807L;
        }
        return MimeTypes.framesToDurationUs(mpegFrameHeader.sampleRate, j2 - 1);
    }
}
