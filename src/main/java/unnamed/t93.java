/*
 * Immutable value holding a string, a list, two optional pj values and a group of int and float
 * fields, with equality and hashing over all of them. equals requires exactly the same class. It
 * compares floats with ==, the string with equals, and the pj fields and the list through fo0.C.
 * hashCode folds every field into one running value, using ComposeUtils.hashFloat for floats and
 * BitUtils.hashInt for q and r.
 */
package unnamed;

import java.util.List;

public final class t93 extends r93 {
    public final String i;
    public final List j;
    public final pj l;
    public final float m;
    public final pj n;
    public final float o;
    public final float p;
    public final int q;
    public final int r;
    public final float s;
    public final float t;
    public final float u;
    public final float v;
    public final int k;

    /**
     * i and j must be non-null, because equals and hashCode call methods on them directly. l and n
     * may be null.
     */
    public t93(String i, List j, int k, pj l, float m, pj n, float o, float p, int q, int r, float s, float t, float u, float v) {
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
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || t93.class != obj.getClass()) {
            return false;
        }
        t93 other = (t93) obj;
        return this.i.equals(other.i) && fo0.C(this.l, other.l) && this.m == other.m && fo0.C(this.n, other.n) && this.o == other.o && this.p == other.p && this.q == other.q && this.r == other.r && this.s == other.s && this.t == other.t && this.u == other.u && this.v == other.v && this.k == other.k && fo0.C(this.j, other.j);
    }

    @Override
    public final int hashCode() {
        // The hash starts from i's hash times 31 and then adds the list hash. After that, each
        // field is folded in with multiplier 31, and a null l or n contributes 0.
        int result = this.i.hashCode() * 31;
        int listHash = this.j.hashCode() + result;
        pj l = this.l;
        int hash = ComposeUtils.hashFloat(this.m, (((listHash * 31) + (l != null ? l.hashCode() : 0)) * 31) + 0, 31);
        pj n = this.n;
        return Integer.hashCode(this.k) + ComposeUtils.hashFloat(this.v, ComposeUtils.hashFloat(this.u, ComposeUtils.hashFloat(this.t, ComposeUtils.hashFloat(this.s, BitUtils.hashInt(this.r, BitUtils.hashInt(this.q, ComposeUtils.hashFloat(this.p, ComposeUtils.hashFloat(this.o, (hash + (n != null ? n.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
