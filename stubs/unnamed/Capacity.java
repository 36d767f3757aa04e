package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's MapsKt under the name its callers give it: the capacity a hash map needs
 * for a count, getValue (key first), mapOf and toMap over pairs, and a map copy.
 */
public final class Capacity {
    private Capacity() {
    }

    /** A hash capacity that holds count entries without rehashing. */
    public static int capacityFor(int count) {
        if (count < 0) {
            return count;
        }
        if (count < 3) {
            return count + 1;
        }
        return count < (1 << 30) ? (int) (count / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    public static int forSize(int count) {
        return capacityFor(count);
    }

    public static int forCount(int count) {
        return capacityFor(count);
    }

    /** The value for key; a key the map lacks throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Object lookupTable(Object key, Map map) {
        return getValue(key, map);
    }

    public static Map mapOf(ColorStop[] pairs) {
        LinkedHashMap map = new LinkedHashMap(capacityFor(pairs.length));
        for (ColorStop pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((ColorStop) pair).first, ((ColorStop) pair).second);
        }
        return map;
    }

    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }
}
