package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the media player's single-sample extractor: the whole input is one keyframe sample
 * of the given image type on track 0, with a seek map that can only start at 0.
 */
public final class SingleImageExtractor implements ContainerExtractor {
    public final int signature;
    public final int signatureLength;
    public final String mimeType;
    public TrackOutput output;
    public int size;
    public boolean ended;

    public SingleImageExtractor(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    /** Without a signature (-1) every input counts as this type. */
    @Override
    public boolean sniff(ExtractorInput input) {
        if (signature == -1 || signatureLength == -1) {
            return true;
        }
        byte[] bytes = new byte[signatureLength];
        input.peekFully(bytes, 0, signatureLength);
        int value = 0;
        for (byte b : bytes) {
            value = value << 8 | b & 0xFF;
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput.track(0, 4);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new BinarySearchSeekMap(time -> time, -9223372036854775807L, 0, 0, 0, 0));
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.sampleMimeType = mimeType;
        output.format(new Format(builder));
    }

    @Override
    public int read(ExtractorInput input, LongValueHolder seekPosition) {
        if (ended) {
            return -1;
        }
        int read = output.read(input, 1024, true);
        if (read == -1) {
            ended = true;
            output.outputSample(0, 1, size, 0, null);
            size = 0;
            return 0;
        }
        size += read;
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            size = 0;
            ended = false;
        }
    }

    @Override
    public void release() {
    }
}
