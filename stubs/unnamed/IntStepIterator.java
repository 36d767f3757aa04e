package unnamed;

/** Kotlin's IntProgressionIterator under the name a slider's hover search casts to. */
public final class IntStepIterator extends IntProgressionIterator {
    public IntStepIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
