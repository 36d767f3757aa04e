package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList as the first commit's array-backed lists extend it: a
 * read-only list over get and size. b copies the elements into an array; a list that shares its
 * parent's array answers internalArray and its bounds (backingArray, arrayStart and arrayEnd under
 * the other files' names); h wraps the first size slots of an array.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess, wk0 {
    /** copyOf: an immutable copy of a collection's elements in order (the list itself when it is immutable already). */
    public static ImmutableList copyOf(java.util.Collection elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList) elements;
        }
        Object[] array = elements.toArray();
        for (Object element : array) {
            java.util.Objects.requireNonNull(element);
        }
        return h(array.length, array);
    }

    public static RegularImmutableList h(int size, Object[] elements) {
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(size, elements);
    }

    @Override
    public int b(int offset, Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] backingArray() {
        return internalArray();
    }

    public int arrayStart() {
        return internalArrayStart();
    }

    public int arrayEnd() {
        return internalArrayEnd();
    }

    public boolean isPartial() {
        return false;
    }

    public boolean isPartialView() {
        return isPartial();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        Preconditions.checkPositionIndex(index, size());
        return new UnmodifiableListIterator() {
            private int position = index;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
