package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's IntProgression under the name a slider's hover search gives it; its iterator is an IntStepIterator. */
public final class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, step);
    }
}
