package unnamed;

/** Stand-in for kotlinx.collections.immutable's links of an ordered set entry: a the previous element, b the next (p2.V for none). */
public final class wu0 {
    public final Object a;
    public final Object b;

    public wu0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
