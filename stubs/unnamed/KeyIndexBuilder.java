package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose foundation's lazy layout key-to-index map as it is built. */
public final class KeyIndexBuilder {
    public final Map indexByKey;

    public KeyIndexBuilder(int capacity) {
        this.indexByKey = new HashMap(Math.max(capacity, 1));
    }

    public void set(int index, Object key) {
        indexByKey.put(key, index);
    }
}
