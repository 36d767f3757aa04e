/*
 * Files CueIndex entries in a LinkedHashMap under the first key of each index and can merge all of
 * them into one CueIndex in the map's iteration order. The mode fixed at construction decides the
 * order: mode 2 uses access order and any other mode insertion order, while mode 0 also changes
 * toString. Adding an index ignores empty ones and keeps the first index seen for a given first
 * key; combine then concatenates the four parallel arrays of the stored indexes. The generic get,
 * put and remove act on the same map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class EntryCache {
    public final LinkedHashMap entries;
    public final int mode;

    /** An access-ordered (least recently used first) cache, as a layout cache keeps its entries. */
    public EntryCache() {
        this(2);
    }

    /**
     * With accessOrder true, every get or put of an existing key moves that entry to the end, so
     * combine and toString then see least recently used entries first.
     */
    public EntryCache(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.entries = new LinkedHashMap<>();
                break;
            case 2:
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                break;
            default:
                this.entries = new LinkedHashMap<>();
                break;
        }
    }

    public void put(CueIndex index) {
        // An index with no keys has no first key to file it under, so it is dropped.
        if (index.keys.length <= 0) {
            return;
        }
        Long firstKey = Long.valueOf(index.keys[0]);
        LinkedHashMap linkedHashMap = this.entries;
        // An existing entry with the same first key wins; the new index is discarded, so adding
        // the same index twice stores it once.
        if (linkedHashMap.containsKey(firstKey)) {
            return;
        }
        linkedHashMap.put(Long.valueOf(index.keys[0]), index);
    }

    public CueIndex combine() {
        ArrayList valueArrays = new ArrayList();
        ArrayList timeArrays = new ArrayList();
        ArrayList offsetArrays = new ArrayList();
        ArrayList keyArrays = new ArrayList();
        // The map's iteration order sets the order of the segments in all four merged arrays, so
        // the outputs stay aligned entry by entry.
        for (CueIndex index : (Collection<CueIndex>) this.entries.values()) {
            valueArrays.add(index.values);
            timeArrays.add(index.times);
            offsetArrays.add(index.offsets);
            keyArrays.add(index.keys);
        }
        
        int[][] intArrays = (int[][]) valueArrays.toArray(new int[valueArrays.size()][]);
        // Lengths are summed as a long so that a total past Integer.MAX_VALUE is caught: two
        // arrays of 1.5 billion give 3 billion, whose int cast no longer equals the long, and the
        // check on the next line sees the mismatch.
        long combinedSize = 0;
        for (int[] array : intArrays) {
            combinedSize += (long) array.length;
        }
        
        int size = (int) combinedSize;
        ArrayUtils.checkArgument(((long) size) == combinedSize, "the total number of elements (%s) in the arrays must fit in an int", combinedSize);
        int[] result = new int[size];
        int offset = 0;
        for (int[] array : intArrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        
        long[] times = LongArrays.concat((long[][]) timeArrays.toArray(new long[timeArrays.size()][]));
        long[] offsets = LongArrays.concat((long[][]) offsetArrays.toArray(new long[offsetArrays.size()][]));
        long[] keys = LongArrays.concat((long[][]) keyArrays.toArray(new long[keyArrays.size()][]));
        return new CueIndex(result, times, offsets, keys);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                // Mode 0 prints the class's simple name, or ViewModelStore when there is none,
                // then the hash code in hex and the map's keys; a hash code of 255 appears as ff.
                String simpleName = ClassRefUtils.forClass(EntryCache.class).simpleName();
                String name = simpleName == null ? "ViewModelStore" : simpleName;
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                String joined = CollectionStrings.joinToString((Iterable) this.entries.keySet());
                return name + "@" + hexString + "(keys=" + joined + ")";
            }
            default:
                return super.toString();
        }
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object remove(Object key) {
        return entries.remove(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
