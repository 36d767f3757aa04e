package unnamed;

/** Stand-in for the media player's metadata input buffer: a decoder input buffer (data grows on the heap) with the subsample offset of its metadata. */
public class DecodeContext extends BufferBase {
    public long subsampleOffsetUs;

    public DecodeContext() {
        super(1);
    }
}
