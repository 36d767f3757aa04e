package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for the persistent map builder's entry iterator under a renamed name: entries that write through, and removal. */
public final class EntriesIterator implements Iterator<Map.Entry<Object, Object>>, MapSource {
    private final HashMapBuilder map;
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntriesIterator(HashMapBuilder map) {
        this.map = map;
        this.entries = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        Map.Entry<Object, Object> entry = entries.next();
        return new MapEntryView(this, entry.getKey(), entry.getValue());
    }

    /**
     * Removes through the backing map's iterator, then recounts; the library's iterator calls the
     * builder's remove instead.
     */
    @Override
    public void remove() {
        entries.remove();
        map.elementCount = map.entries.size();
    }

    @Override
    public void setValue(Object key, Object value) {
        map.entries.put(key, value);
    }
}
