package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Guava's ImmutableMap.Builder under its renamed name: f puts an entry, a builds the
 * map, refusing a key put twice when told to.
 */
public final class r6 {
    private final LinkedHashMap<Object, Object> entries;
    private int puts;

    public r6(int expectedSize, int kind) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
    }

    public r6 f(Object key, Object value) {
        entries.put(key, value);
        puts++;
        return this;
    }

    public cl2 a(boolean throwOnDuplicateKey) {
        if (throwOnDuplicateKey && puts != entries.size()) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return new cl2(new LinkedHashMap<>(entries));
    }
}
