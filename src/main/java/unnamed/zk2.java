/*
 * Exposes the entries of ImmutableMap l as a collection whose reported size is n. Membership is
 * answered by looking keys up in the map, while copying and iteration go through the list returned
 * by a().
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Map;

public final class zk2 extends hl0 {
    public final transient ImmutableMap l;
    public final transient Object[] m;
    public final transient int n;

    public zk2(ImmutableMap map, Object[] entries, int size) {
        this.l = map;
        this.m = entries;
        this.n = size;
    }

    @Override
    public final int b(int offset, Object[] destination) {
        return a().b(offset, destination);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Only entries with a non-null value equal to l.get(key) match; an entry whose value
            // is null never does.
            if (value != null && value.equals(l.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator g_2() {
        return a().listIterator(0);
    }

    @Override
    public final ImmutableList k() {
        return new ImmutableMapEntries(this);
    }

    @Override
    public final int size() {
        // Returns the n given to the constructor, not l's own size.
        return n;
    }
}
