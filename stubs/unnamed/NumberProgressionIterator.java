package unnamed;

/** Kotlin's IntProgressionIterator under the name its callers cast to (see IntProgressionIterator). */
public class NumberProgressionIterator extends IntProgressionIterator {
    public NumberProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
