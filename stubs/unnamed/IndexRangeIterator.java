package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Stand-in for Kotlin's IntProgressionIterator (step 1) with its hasNext flag under the callers' name. */
public final class IndexRangeIterator extends IntIterator {
    private final int last;
    private int next;
    /**
     * Public and writable here, unlike Kotlin's IntProgressionIterator, whose hasNext flag is
     * private.
     */
    public boolean hasMore;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
