/*
 * Iterates a list stored as a 32-wide tree of full leaves followed by a tail array. Indices below
 * the tree's element count are read through a LeafIterator and the rest from tail, and the
 * inherited index moves in step with whichever part is read.
 */
package unnamed;

public final class ArrayChunkIterator extends BaseListIterator {
    public final Object[] tail;
    public final LeafIterator leafIterator;

    public ArrayChunkIterator(int index, int size, int shift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        int tailOffset = size - 1;
        // Rounds size - 1 down to a multiple of 32 to get the tree's element count. Size 70 gives
        // 69 & -32 = 64, so indices 64 to 69 come from the tail; size 64 gives 32, leaving a full
        // tail of 32.
        int rootSize = tailOffset & (-32);
        int initialIndex = index > rootSize ? rootSize : index;
        this.leafIterator = new LeafIterator(root, initialIndex, rootSize, shift);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            LeafIterator leaf = this.leafIterator;
            if (leaf.hasNext()) {
                this.index++;
                return leaf.next();
            } else {
                int i = this.index;
                this.index = i + 1;
                // Past the tree, leaf.size is the offset of the first tail element: with 64 in the
                // tree, index 66 reads tail[2].
                return this.tail[i - leaf.size];
            }
        }
        ThrowingAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            LeafIterator leaf = this.leafIterator;
            int firstElementIndex = leaf.size;
            // Only indices above leaf.size step back within the tail; index 64 itself steps the
            // leaf iterator back to element 63.
            if (i > firstElementIndex) {
                int i2 = i - 1;
                this.index = i2;
                return this.tail[i2 - firstElementIndex];
            }
            this.index = i - 1;
            return leaf.previous();
        }
        ThrowingAdapter.throwNoSuchElement();
        return null;
    }
}
