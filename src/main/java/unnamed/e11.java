/*
 * Runnable that forwards a stored Integer and v01 pair, with info and data, to j.b.i; kind 0 calls
 * p and any other kind calls v.
 */
package unnamed;

import android.util.Pair;

public final class e11 implements Runnable {
    public final int i;
    public final h11 j;
    public final Pair k;
    public final ov0 l;
    public final DispatchEvent m;

    public e11(h11 listener, Pair pair, ov0 info, DispatchEvent data, int kind) {
        i = kind;
        j = listener;
        k = pair;
        l = info;
        m = data;
    }

    @Override
    public final void run() {
        int i = this.i;
        DispatchEvent m = this.m;
        ov0 l = this.l;
        Pair k = this.k;
        h11 j = this.j;
        switch (i) {
            case 0:
                // The pair's first element must be an Integer and its second a v01, or the casts
                // throw.
                j.b.i.p((Integer) k.first, (v01) k.second, l, m);
                return;
            default:
                j.b.i.v((Integer) k.first, (v01) k.second, l, m);
                return;
        }
    }
}
