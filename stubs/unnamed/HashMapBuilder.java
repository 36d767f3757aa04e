package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the persistent hash map's builder under a renamed name, kept in a plain map:
 * elementCount is its size after every change.
 */
public final class HashMapBuilder {
    final Map<Object, Object> entries = new LinkedHashMap<>();
    public int elementCount;

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        elementCount = entries.size();
        return old;
    }

    public Object remove(Object key) {
        Object old = entries.remove(key);
        elementCount = entries.size();
        return old;
    }

    public boolean remove(Object key, Object value) {
        boolean removed = entries.remove(key, value);
        elementCount = entries.size();
        return removed;
    }

    public void clear() {
        entries.clear();
        elementCount = 0;
    }
}
