package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * Stand-in for the media player's codec configuration: a the codec's info, b the media format,
 * c the track format, d the output surface, e the crypto, f the loudness controller.
 */
public final class lx {
    public final mz0 a;
    public final MediaFormat b;
    public final Format c;
    public final Surface d;
    public final MediaCrypto e;
    public final gb f;

    public lx(mz0 a, MediaFormat b, Format c, Surface d, MediaCrypto e, gb f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
