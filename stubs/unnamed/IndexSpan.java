package unnamed;

import kotlin.collections.IntIterator;

/**
 * Stand-in for Kotlin's IntRange as the merged callers see it: first..last inclusive, iterated by
 * an IndexRangeIterator whose hasMore they read.
 */
public final class IndexSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public IntIterator iterator() {
        return new IndexRangeIterator(first, last);
    }
}
