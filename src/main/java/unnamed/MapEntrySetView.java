/*
 * Exposes a HashMapBuilder as a mutable set: an entry set when mode is 0 and a key set otherwise.
 * Size, removal, lookup and clear go straight to the backing map, so removals and clear change the
 * map and map changes show in the set. add is refused in both modes. Each iterator call hands out
 * a new entry or key iterator over the same map.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractMutableSet {
    public final int mode;
    public final HashMapBuilder map;

    public MapEntrySetView(int mode, HashMapBuilder map) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.map.elementCount;
            default:
                return this.map.elementCount;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                // In entry mode the cast runs first, so a non-entry element raises
                // ClassCastException rather than UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                HashMapBuilder entriesMap = this.map;
                return new EntriesIterator(entriesMap);
            default:
                // Each key iterator gets its own fresh array of eight ArrayMapIterator instances.
                ArrayIterator[] iterators = new ArrayIterator[8];
                for (int index = 0; index < 8; index++) {
                    iterators[index] = new ArrayMapIterator(1);
                }
                HashMapBuilder keysMap = this.map;
                return new KeysIterator(keysMap, iterators);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int mode = this.mode;
        boolean removed = false;
        HashMapBuilder map = this.map;
        switch (mode) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry is removed only when its key currently maps to its value.
                    removed = map.remove(key, value);
                    break;
                }
                break;
            default:
                // Checking containsKey first lets the result report presence, including keys
                // mapped to null.
                if (map.containsKey(element)) {
                    map.remove(element);
                    removed = true;
                    break;
                }
                break;
        }
        return removed;
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                boolean isEntry = element instanceof Map.Entry;
                boolean found = false;
                HashMapBuilder map = this.map;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object stored = map.get(key);
                    // A null lookup can mean absent or mapped to null, so containsKey settles it:
                    // with {k=null}, the entry (k,null) is found but (k,1) is not.
                    if (stored != null) {
                        found = stored.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }
}
