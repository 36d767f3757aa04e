/*
 * Maps long keys to objects using parallel arrays sorted by key, of which the first size entries
 * are in use. indexOfKey binary-searches the keys and returns the index on a hit, or minus the
 * insertion point minus one when the key is absent. put leaves this instance unchanged and builds
 * a new map one entry larger, with the entry inserted in key order and null values dropped along
 * the way.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        boolean found;
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high != 0) {
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                // The sign of the difference decides the branch: negative moves right, zero is a
                // hit, and positive moves left.
                long diff = keys[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else {
                    if (diff <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
            }
            // For example, with keys {2,5,9} and key 6, low ends at 2 and -3 is returned, from
            // which -(-3)-1 recovers insertion point 2.
            return -(low + 1);
        }
        // With one key, the same encoding is produced directly: -1 when the key sorts before it, 0
        // on a match, and -2 after it.
        long first = keys[0];
        if (first != key) {
            if (first > key) {
                return -1;
            }
            found = false;
        } else {
            found = true;
        }
        return found ? 0 : -2;
    }

    public final LongObjectMap put(long key, Object value) {
        Object[] values = this.values;
        int count = 0;
        // count takes every non-null value in the whole values array, which sets the new length;
        // null values are not carried over.
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int dst = 0;
            int src = 0;
            while (dst < newSize && src < this.size) {
                long currentKey = this.keys[src];
                Object currentValue = values[src];
                // The first existing key greater than the new one marks where the new entry goes;
                // the loop stops there, and the rest is copied after it.
                if (currentKey > key) {
                    newKeys[dst] = key;
                    newValues[dst] = value;
                    dst++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[dst] = currentKey;
                    newValues[dst] = currentValue;
                    dst++;
                }
                src++;
            }
            // If the scan reached the end, no larger key exists, so the new entry takes the last
            // slot, index count.
            if (src == this.size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (dst < newSize) {
                    long remainingKey = this.keys[src];
                    Object remainingValue = values[src];
                    if (remainingValue != null) {
                        newKeys[dst] = remainingKey;
                        newValues[dst] = remainingValue;
                        dst++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
