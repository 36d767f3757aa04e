package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's LongSparseArray as the callers read it: sorted keys, values and size; removed values are REMOVED. */
public final class LongKeyMap {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongKeyMap() {
        this(10);
    }

    public LongKeyMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    public void put(long key, Object value) {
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

    /**
     * Removing only marks the value REMOVED; the key stays and size does not drop, unlike androidx
     * LongSparseArray, whose size() first compacts deleted entries.
     */
    public void remove(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = ComposeLayout.REMOVED;
        }
    }
}
