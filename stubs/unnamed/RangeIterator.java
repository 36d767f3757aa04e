package unnamed;

/** Kotlin's IntProgressionIterator under the name a text view's line loops cast to (see IntProgressionIterator). */
public class RangeIterator extends IntProgressionIterator {
    public RangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
