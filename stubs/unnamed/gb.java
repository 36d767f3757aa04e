package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

/**
 * Stand-in for the media player's loudness controller of codecs: j the codecs it adjusts, k the
 * platform's controller (null while none is made), Y takes a codec out.
 */
public final class gb {
    public final HashSet j = new HashSet();
    public Object k;

    public void Y(MediaCodec codec) {
        if (j.remove(codec) && k != null) {
            ((LoudnessCodecController) k).removeMediaCodec(codec);
        }
    }
}
