package unnamed;

/** Stand-in for Kotlin's IntRange as a progression of step 1. */
public final class AscendingRange extends StepRange {
    public AscendingRange(int first, int last, int step) {
        super(first, last, step);
    }
}
