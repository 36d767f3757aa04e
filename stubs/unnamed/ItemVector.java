package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose runtime's MutableVector under the name a request queue gives it: items holds size entries. */
public final class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    /** Drops the first entry that is item; tells whether there was one. */
    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
