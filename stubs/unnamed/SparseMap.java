package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the Compose runtime's identity array map under its renamed name: keys and values
 * filled from the front, a slot in use while its key is set. indexOf gives a key's slot, or the
 * complement of the first free one (growing both arrays when they are full), which its callers
 * fill in place.
 */
public final class SparseMap {
    public Object[] keys = new Object[16];
    public Object[] values = new Object[16];

    public int indexOf(Object key) {
        int free = 0;
        while (free < keys.length && keys[free] != null) {
            if (keys[free] == key) {
                return free;
            }
            free++;
        }
        if (free == keys.length) {
            keys = Arrays.copyOf(keys, free * 2);
            values = Arrays.copyOf(values, free * 2);
        }
        return ~free;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public void set(Object key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    /** Drops the key's entry and closes the gap. */
    public void removeEntry(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return;
        }
        int last = index;
        while (last + 1 < keys.length && keys[last + 1] != null) {
            last++;
        }
        System.arraycopy(keys, index + 1, keys, index, last - index);
        System.arraycopy(values, index + 1, values, index, last - index);
        keys[last] = null;
        values[last] = null;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
    }
}
