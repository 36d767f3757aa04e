package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stand-in for Guava's AbstractMapEntry under its renamed name: entries are equal when key and value are. */
public abstract class j0 implements Map.Entry {
    public j0(int kind) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry entry && Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
