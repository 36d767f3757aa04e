package unnamed;

/** Stand-in for Compose foundation's lazy list item info under its renamed name: a the index, l the offset. */
public final class cz0 {
    public final int a;
    public final int l;

    public cz0(int index, int offset) {
        this.a = index;
        this.l = offset;
    }
}
