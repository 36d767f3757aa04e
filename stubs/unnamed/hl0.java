package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in for Guava's ImmutableSet under its renamed name and members, as the first commit's
 * sets extend it: g_2 iterates, b copies the elements into an array, c/e/d the shared array and
 * its bounds, f whether it is a view of a larger array, k builds the list view that a() keeps.
 */
public abstract class hl0 extends AbstractSet implements wk0 {
    private transient ImmutableList asList;

    public abstract UnmodifiableIterator g_2();

    public abstract boolean f();

    @Override
    public Iterator iterator() {
        return g_2();
    }

    @Override
    public int b(int offset, Object[] destination) {
        for (Object element : this) {
            destination[offset++] = element;
        }
        return offset;
    }

    public Object[] c() {
        return null;
    }

    public int d() {
        throw new UnsupportedOperationException();
    }

    public int e() {
        throw new UnsupportedOperationException();
    }

    public ImmutableList k() {
        Object[] elements = toArray();
        return ImmutableList.h(elements.length, elements);
    }

    public final ImmutableList a() {
        ImmutableList list = asList;
        if (list == null) {
            list = asList = k();
        }
        return list;
    }
}
