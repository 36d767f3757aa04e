package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose runtime's thread map: values by sorted long keys (thread ids), copied on write. */
public final class LongObjectTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index >= 0 ? values[index] : null;
    }
}
