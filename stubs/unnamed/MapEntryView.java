package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stand-in for the persistent map builder's mutable entry under a renamed name: setValue writes through its source. */
public final class MapEntryView implements Map.Entry<Object, Object> {
    private final MapSource source;
    private final Object key;
    private Object value;

    public MapEntryView(MapSource source, Object key, Object value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        source.setValue(key, newValue);
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey()) && Objects.equals(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
