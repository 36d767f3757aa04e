/*
 * Wraps a list iterator so that each element it yields is passed through the source list's
 * function. Kind 0 reads the function from a TransformedList and any other kind from a
 * TransformedListView. Index queries and backward moves go to the delegate, and add and set are
 * refused.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends TransformingIterator implements ListIterator {
    public final int kind;
    public final AbstractList source;

    @Override // unnamed.TransformingIterator
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0:
                return ((TransformedList) this.source).function.apply(value);
            default:
                return ((TransformedListView) this.source).function.apply(value);
        }
    }

    public TransformingListIterator(AbstractList list, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.source = list;
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // Steps the delegate back and returns the mapped element, not the raw one.
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException();
    }
}
