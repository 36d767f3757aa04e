/*
 * Reference array read without locking by get. setSynchronized grows it when the index is past the
 * end by building a new AtomicReferenceArray and swapping it in through the volatile field.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public final Object get(int index) {
        Object temp;
        AtomicReferenceArray<Object> tmp = this.array;
        // An index past the current length yields null rather than throwing.
        if (index < tmp.length()) {
            temp = tmp.get(index);
        }
        else {
            temp = null;
        }

        return temp;
    }

    public final void setSynchronized(int index, CoroutineScheduler.Worker element) {
        AtomicReferenceArray<Object> sourceArray = this.array;

        final int oldLength = sourceArray.length();

        if (index < oldLength) {
            sourceArray.set(index, element);
        }
        else {

            // The larger of double the old length and index plus one: length 4 with index 5 gives
            // 8, length 4 with index 10 gives 11, and length 0 with index 0 gives 1.
            final int newLength = index + 1 < 2 * oldLength ? 2 * oldLength : index + 1;
            final AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);

            for (int i = 0; i < oldLength; ++i) {
                newArray.set(i, sourceArray.get(i));
            }

            newArray.set(index, element);
            // Assigned only after the old entries and the new element are in place, so a reader
            // that sees the new array sees them too.
            this.array = newArray;
        }

    }

    public final int currentLength() {
        return this.array.length();
    }

    public ResizableAtomicArray(int n) {
        this.array = new AtomicReferenceArray<>(n);
    }

}
