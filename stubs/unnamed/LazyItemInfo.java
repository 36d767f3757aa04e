package unnamed;

/** Stand-in for Compose foundation's lazy list item info as a pager reads it: a the index, l the offset. */
public final class LazyItemInfo {
    public final int a;
    public final int l;

    public LazyItemInfo(int index, int offset) {
        this.a = index;
        this.l = offset;
    }
}
