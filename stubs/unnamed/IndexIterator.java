package unnamed;

/** Kotlin's IntProgressionIterator under the name its callers cast to; every progression here iterates with it. */
public final class IndexIterator extends IntSequenceIterator {
    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
