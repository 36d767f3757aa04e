package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose's ThreadMap under its renamed name: values by thread id, ids kept sorted;
 * a finds an id's index (negative when absent), b makes a new map with an id added.
 */
public final class b53 {
    public final long[] keys;
    public final Object[] c;

    public b53(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public b53() {
        this(new long[0], new Object[0]);
    }

    public int a(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public b53 b(long key, Object value) {
        int index = a(key);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new b53(keys, values);
        }
        int at = -index - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = key;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(c, at, newValues, at + 1, keys.length - at);
        return new b53(newKeys, newValues);
    }
}
