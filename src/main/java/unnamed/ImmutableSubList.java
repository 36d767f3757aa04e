/*
 * Immutable window of length elements into a parent list, starting at offset. Reads and the
 * backing-array range are translated into the parent's coordinates, and a sub-list of a window is
 * taken straight from the parent, so windows never nest in one another.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parentList;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }

    @Override
    public final int arrayEnd() {
        // The range starts at the parent's start shifted by offset and ends length slots later.
        return this.parentList.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.parentList.arrayStart() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // Index 0 here is index offset in the parent.
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window, then shifted; with offset 2, subList(1, 3)
        // becomes parent.subList(3, 5).
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
