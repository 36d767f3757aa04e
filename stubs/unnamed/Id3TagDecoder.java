package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the media player's decoder of ID3 tags. The app plays local files, which carry none; a sample decodes to no entries. */
public final class Id3TagDecoder extends MetadataDecoder {
    public Id3TagDecoder(Object framePredicate) {
    }

    @Override
    public MediaSampleSet decode(DecodeContext context, ByteBuffer data) {
        return null;
    }
}
