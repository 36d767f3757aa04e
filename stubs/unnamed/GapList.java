package unnamed;

/** Stand-in for Compose's MutableVector as the interval search reads it: items and how many are used. */
public final class GapList {
    public Object[] items;
    public int size;
    public int length;

    public GapList(Object[] items, int size) {
        this.items = items;
        this.size = size;
        this.length = items.length;
    }
}
