/*
 * Immutable list over an array where only the first length slots count, so the array may be longer
 * than the list.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int length, Object[] objArr) {
        this.elements = objArr;
        this.length = length;
    }

    @Override
    public final int b(int i, Object[] objArr) {
        // Copies the length elements into objArr from index i and returns the next free index: i 2
        // with length 3 writes slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int i) {
        pd0.s(i, this.length);
        Object e = this.elements[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
