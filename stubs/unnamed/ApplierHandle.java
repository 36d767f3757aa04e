package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose's composition local map: the values that composition locals have at a
 * place in the composition. Immutable; with() gives a new map. The compiled composables read it
 * as ApplierHandle and, file by file, under the names of the interfaces it implements.
 */
public final class ApplierHandle implements LocalMap, CompositionLocalMap, LocalValueMap, LocalsMap, CompositionLocals {
    public static final ApplierHandle EMPTY = new ApplierHandle(new HashMap<>());

    final HashMap<Object, Object> values;

    ApplierHandle(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** A map that also holds value for local, over this map's values. */
    public ApplierHandle with(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new ApplierHandle(copy);
    }

    @Override
    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }

    /** The local's value here: the provided one, else the local's default. */
    public Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue() : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApplierHandle && ((ApplierHandle) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
