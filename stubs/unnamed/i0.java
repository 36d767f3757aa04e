package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Guava's wrapped value list of a map-based multimap under its renamed name: the
 * values of one key, read through the list the multimap keeps for it.
 */
public class i0 extends AbstractList {
    public final e41 multimap;
    public final Object key;
    public final List delegate;
    public final i0 ancestor;

    public i0(e41 multimap, Object key, List delegate, i0 ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
