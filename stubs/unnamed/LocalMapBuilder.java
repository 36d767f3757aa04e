package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's composition local map builder: values put over a base map. */
public final class LocalMapBuilder {
    public LocalMap base;
    private final HashMap<Object, Object> values = new HashMap<>();

    public LocalMapBuilder(LocalMap base) {
        this.base = base;
    }

    public void put(Object local, Object value) {
        values.put(local, value);
    }

    public LocalMap build() {
        HashMap<Object, Object> all = base instanceof ApplierHandle ? new HashMap<>(((ApplierHandle) base).values) : new HashMap<>();
        all.putAll(values);
        return new ApplierHandle(all);
    }
}
