package unnamed;

import java.util.AbstractMap;

/** Stand-in for the persistent map's read-only entry under a renamed name. */
public final class ArrayEntry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public final int kind;

    public ArrayEntry(int kind, Object key, Object value) {
        super(key, value);
        this.kind = kind;
    }
}
