package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's ImmutableMap under its renamed name: a fixed map; o is the empty one. */
public final class cl2 extends AbstractMap<Object, Object> {
    public static final cl2 o = new cl2(new LinkedHashMap<>());

    private final Map<Object, Object> entries;

    cl2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}
