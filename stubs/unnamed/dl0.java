package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList under its renamed name: a fixed list. */
public class dl0 extends AbstractList<Object> {
    private final Object[] items;

    public dl0(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** The empty list. */
    public static final al0 j = new al0();

    /** ImmutableList.copyOf(array). */
    public static dl0 k(Object[] items) {
        return new dl0(items);
    }
}
