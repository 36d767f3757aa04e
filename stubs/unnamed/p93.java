package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's VectorGroup as copyNodes reads it: name i, rotation j, pivot k and l,
 * scale m and n, translation o and p, clip path q and children r.
 */
public final class p93 extends r93 {
    public final String i;
    public final float j;
    public final float k;
    public final float l;
    public final float m;
    public final float n;
    public final float o;
    public final float p;
    public final List q;
    public final List r;

    public p93(String i, float j, float k, float l, float m, float n, float o, float p, List q, List r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
