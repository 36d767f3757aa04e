package unnamed;

/** Stand-in for the media player's dummy track output: it reads and drops what it is given. */
public final class a20 implements TrackOutput {
    private final byte[] scratch = new byte[4096];

    @Override
    public int read(ExtractorInput input, int length, boolean allowEndOfInput) {
        int read = input.read(scratch, 0, Math.min(scratch.length, length));
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            // End of input where it is not allowed throws IllegalStateException here; the media
            // library's dummy track output throws EOFException instead.
            throw new IllegalStateException("Unexpected end of input");
        }
        return read;
    }

    @Override
    public void format(Format format) {
    }

    @Override
    public void append(BitReader2 data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public void outputSample(long timeUs, int flags, int size, int offset, SampleMetadata metadata) {
    }
}
