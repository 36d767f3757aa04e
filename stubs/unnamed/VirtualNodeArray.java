/*
 * Unlike SparseArrayCompat, this stub has no remove or deleted markers, so put only inserts or
 * overwrites.
 */
package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's SparseArrayCompat as ExploreByTouchHelper reads it: keys in order, values beside them. */
public final class VirtualNodeArray {
    public int[] keys = new int[4];
    public Object[] values = new Object[4];
    public int size;

    public void put(int key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public Object get(int key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index >= 0 ? values[index] : null;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
