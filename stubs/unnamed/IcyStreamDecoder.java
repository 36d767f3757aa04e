package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the media player's decoder of ICY stream titles. The app plays local files, which carry none; a sample decodes to no entries. */
public final class IcyStreamDecoder extends MetadataDecoder {
    public IcyStreamDecoder() {
    }

    @Override
    public MediaSampleSet decode(DecodeContext context, ByteBuffer data) {
        return null;
    }
}
