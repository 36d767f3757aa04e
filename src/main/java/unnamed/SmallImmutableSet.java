/*
 * Immutable set backed by two arrays: a dense elements array for iteration, copying and list
 * views, and an open-addressed hash table used only by contains. The size and the hash code are
 * precomputed and returned as stored. The shared empty instance uses zero-length arrays, so
 * contains on it always returns false.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

public final class SmallImmutableSet extends hl0 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SmallImmutableSet EMPTY_SET;
    /**
     * Holds the members in order; only the first size entries are copied by b.
     */
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * A linear-probing table; it needs at least one null slot, or a miss on contains would probe
     * forever.
     */
    public final transient Object[] table;
    /**
     * Masked against each probe index, so it must keep every index inside table.
     */
    public final transient int tableMask;
    public final transient int size;

    static {
        EMPTY_SET = new SmallImmutableSet(0, 0, 0, SmallImmutableSet.EMPTY_ARRAY, SmallImmutableSet.EMPTY_ARRAY);
    }

    public SmallImmutableSet(int hash, int tableMask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int b(int offset, Object[] dst) {
        Object[] elements = this.elements;
        int count = this.size;
        System.arraycopy(elements, 0, dst, offset, count);
        return offset + count;
    }

    @Override
    public final Object[] c() {
        // Returns the backing array itself, not a copy.
        return this.elements;
    }

    @Override
    public final boolean contains(Object target) {
        // A null target and an empty table both return false without hashing.
        if(target != null) {
            Object[] table = this.table;
            if(table.length != 0) {
                int hashStart = pd0.b0(target);
                // Linear probing until a match or an empty slot.
                int index;
                // Example: with hashStart 13 and tableMask 7, probing visits slots 5, 6, 7, 0 and
                // so on until it finds a match or a null slot.
                for(index = hashStart; true; ++index) {
                    index &= this.tableMask;
                    Object element = table[index];
                    if(element == null) {
                        return false;
                    }
                    if(element.equals(target)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int d() {
        return this.size;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final UnmodifiableListIterator g_2() {
        return this.a().listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Returns the hash supplied to the constructor without recomputing it from the elements.
        return this.hash;
    }

    @Override
    public final ImmutableList k() {
        Object[] elements = this.elements;
        // Builds the list from the first size entries of the backing array.
        return ImmutableList.h(this.size, elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
