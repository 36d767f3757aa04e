package unnamed;

/**
 * Stand-in for the media player's subtitle transcoding track output: it hands everything on to the
 * track behind it; ended marks that the extractor found all its tracks.
 */
public final class SubtitleTrackSink implements TrackOutput {
    public final TrackOutput delegate;
    public final SubtitleParserFactory parserFactory;
    public boolean ended;

    public SubtitleTrackSink(TrackOutput delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public int read(ExtractorInput input, int length, boolean allowEndOfInput) {
        return delegate.read(input, length, allowEndOfInput);
    }

    @Override
    public void format(Format format) {
        delegate.format(format);
    }

    @Override
    public void append(BitReader2 data, int length, int part) {
        delegate.append(data, length, part);
    }

    @Override
    public void outputSample(long timeUs, int flags, int size, int offset, SampleMetadata metadata) {
        delegate.outputSample(timeUs, flags, size, offset, metadata);
    }
}
