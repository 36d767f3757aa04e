package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the media player's simple metadata decoder: decode hands the buffer's data, read
 * from the start, to the subclass; a buffer with the decode-only or end-of-stream flag gives
 * nothing.
 */
public abstract class MetadataDecoder {
    public abstract MediaSampleSet decode(DecodeContext context, ByteBuffer data);

    public final MediaSampleSet decode(DecodeContext context) {
        ByteBuffer data = context.data;
        if (data == null || context.hasFlag(4) || context.hasFlag(Integer.MIN_VALUE)) {
            return null;
        }
        ArrayUtils.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decode(context, data);
    }
}
