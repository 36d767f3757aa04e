package unnamed;

import android.media.MediaCodec;

/** Stand-in for the media player's crypto info of a sample: i is the platform's form of it. */
public final class yv {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
