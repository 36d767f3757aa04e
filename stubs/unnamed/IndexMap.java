package unnamed;

import java.util.HashMap;

/** A map from int keys to values. */
public final class IndexMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public Object get(int key) {
        return entries.get(key);
    }

    public void put(int key, Object value) {
        entries.put(key, value);
    }

    public Object remove(int key) {
        return entries.remove(key);
    }

    public int size() {
        return entries.size();
    }
}
