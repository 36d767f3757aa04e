package unnamed;

/** Kotlin's IntProgressionIterator under the name its callers cast to (see IntProgressionIterator). */
public class IntRangeIterator extends NumberProgressionIterator {
    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
