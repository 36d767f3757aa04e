package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's persistent ordered set: i the first element, j the
 * last (p2.V while empty), k the map from each element to its links (wu0).
 */
public final class nv1 {
    public static final nv1 EMPTY = new nv1(p2.V, p2.V, dv1.k);
    public final Object i;
    public final Object j;
    public final dv1 k;

    public nv1(Object i, Object j, dv1 k) {
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
