package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's scatter map sizing under the names a renamed copy of its long map (LongObjectHashMap) calls. */
public final class HashTableSizes {
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    private HashTableSizes() {
    }

    /** The capacity that holds count entries under the load factor. */
    public static int capacityFor(int count) {
        return ScatterMapKt.unloadedCapacity(count);
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}
