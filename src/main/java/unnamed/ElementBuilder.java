/*
 * Base for array-backed builders. add and addAll append into elements and grow it through
 * ensureCapacity and newCapacity. needsCopy forces ensureCapacity to copy the array even when it
 * has room. Subclasses supply addItem, which addAll uses for iterables that it cannot bulk-copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ElementBuilder {
    /**
     * When set, the next ensureCapacity copies the array even if it has room, then clears the
     * flag.
     */
    public boolean needsCopy;
    public Object[] elements;
    public int size;

    public ElementBuilder(int i) {
        ValueChecks.requireNonNegative("initialCapacity", i);
        this.elements = new Object[i];
        this.size = 0;
    }

    public static int newCapacity(int i, int i2) {
        // A negative requirement means size plus the increment overflowed int.
        if (i2 >= 0) {
            if (i2 <= i) {
                return i;
            }
            // Grows to 1.5 × capacity + 1; for example, 4 needing 5 becomes 7. If that is still
            // short, the smallest power of two at or above i2 is used; for example, 20 gives
            // highestOneBit(19) << 1 = 32. An overflow to a negative value becomes
            // Integer.MAX_VALUE.
            int iHighestOneBit = i + (i >> 1) + 1;
            if (iHighestOneBit < i2) {
                iHighestOneBit = Integer.highestOneBit(i2 - 1) << 1;
            }
            return iHighestOneBit < 0 ? Integer.MAX_VALUE : iHighestOneBit;
        }
        throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
    }

    public final void add(Object obj) {
        // Null elements are rejected by the NullPointerException from getClass.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            // A wk0 collection writes itself into elements starting at size and returns the new
            // size, with no per-element calls.
            if (collection instanceof wk0) {
                wk0 wk0Var = (wk0) collection;
                Object[] objArr = this.elements;
                this.size = wk0Var.b(this.size, objArr);
                return;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            addItem(it.next());
        }
    }

    public abstract ElementBuilder addItem(Object element);

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int iNewCapacity = newCapacity(objArr.length, this.size + i);
        if (iNewCapacity <= objArr.length && !this.needsCopy) {
            return;
        }
        this.elements = Arrays.copyOf(this.elements, iNewCapacity);
        this.needsCopy = false;
    }
}
