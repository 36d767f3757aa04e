package unnamed;

import android.media.MediaCodec;

/** Stand-in for the media player's queued codec input message: buffer index, size (offset), crypto info, time and flags. */
public final class CodecMessage {
    public int index;
    public int offset;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
