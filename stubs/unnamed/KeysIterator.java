package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the persistent map builder's key iterator under a renamed name. The map here is
 * flat, so the trie path iterators it is given stay unused.
 */
public final class KeysIterator implements Iterator<Object> {
    private final HashMapBuilder map;
    private final Iterator<Object> keys;

    public KeysIterator(HashMapBuilder map, ArrayIterator[] path) {
        this.map = map;
        this.keys = map.entries.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
        map.elementCount = map.entries.size();
    }
}
