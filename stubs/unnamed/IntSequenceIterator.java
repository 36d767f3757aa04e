package unnamed;

/** Kotlin's IntProgressionIterator under the name its callers cast to (see IntProgressionIterator). */
public class IntSequenceIterator extends IntRangeIterator {
    public IntSequenceIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
