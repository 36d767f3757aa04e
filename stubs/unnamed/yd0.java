package unnamed;

import android.net.Uri;

/**
 * Stand-in for androidx.core's font info from a fonts provider: a the font file's URI, b its
 * index in a collection, c its weight, d whether it is italic, e its variation settings.
 */
public final class yd0 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;
    public final String e;

    public yd0(Uri a, int b, int c, boolean d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
