package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the media player's decoder of SCTE-35 splice information. The app plays local files, which carry none; a sample decodes to no entries. */
public final class Scte35Decoder extends MetadataDecoder {
    public Scte35Decoder() {
    }

    @Override
    public MediaSampleSet decode(DecodeContext context, ByteBuffer data) {
        return null;
    }
}
