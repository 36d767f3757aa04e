package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's IntRange under its renamed name: first to last by step, iterated by an IntRangeIterator. */
public final class pn0 extends NumberProgression {
    public pn0(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
