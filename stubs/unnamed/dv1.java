package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Stand-in for kotlinx.collections.immutable's persistent hash map: i its root node, j its size,
 * k the empty map; c gives a copy with one more entry. The root node's v gives a node without one
 * key (itself when the key is absent, null when nothing is left).
 */
public final class dv1 {
    public static final dv1 k = new dv1(new Node(new LinkedHashMap()), 0);
    public final Node i;
    public final int j;

    public dv1(Node i, int j) {
        this.i = i;
        this.j = j;
    }

    public Object get(Object key) {
        return i.entries.get(key);
    }

    public dv1 c(Object key, Object value) {
        LinkedHashMap entries = new LinkedHashMap(i.entries);
        entries.put(key, value);
        return new dv1(new Node(entries), entries.size());
    }

    public static final class Node {
        final LinkedHashMap entries;

        Node(LinkedHashMap entries) {
            this.entries = entries;
        }

        public Node v(int hash, int shift, Object key) {
            if (!entries.containsKey(key) || Objects.hashCode(key) != hash) {
                return this;
            }
            if (entries.size() == 1) {
                return null;
            }
            LinkedHashMap rest = new LinkedHashMap(entries);
            rest.remove(key);
            return new Node(rest);
        }
    }
}
