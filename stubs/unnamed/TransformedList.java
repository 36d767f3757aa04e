package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** Stand-in for Guava's transformed sequential list (Lists.transform): each element of fromList read through function. */
public final class TransformedList extends AbstractSequentialList {
    public final List fromList;
    public final Mapper function;

    public TransformedList(List fromList, Mapper function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, fromList.listIterator(index), 0);
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
