/*
 * Kotlin's getValue gives a map built withDefault its default value; this stub always throws for a
 * missing key.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's MapsKt under its renamed name: R is mapCapacity, Q is getValue, T is
 * optimizeReadOnlyMap. */
public final class ey0 {
    private ey0() {
    }

    public static int R(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    public static Object Q(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Map T(Map map) {
        switch (map.size()) {
            case 0:
                return java.util.Collections.emptyMap();
            case 1:
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                return map;
        }
    }
}
