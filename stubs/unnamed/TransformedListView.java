package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Stand-in for Guava's transformed random-access list (Lists.transform): each element of fromList read through function. */
public final class TransformedListView extends AbstractList implements RandomAccess {
    public final List fromList;
    public final Mapper function;

    public TransformedListView(List fromList, Mapper function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, fromList.listIterator(index), 1);
    }

    /**
     * remove(index) throws here, unlike Guava's view, which removes the element from fromList.
     */
    @Override
    public int size() {
        return fromList.size();
    }
}
