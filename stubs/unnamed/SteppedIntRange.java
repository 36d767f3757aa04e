package unnamed;

/** Kotlin's IntProgression under the name its callers construct (see NumberProgression). */
public final class SteppedIntRange extends NumberProgression {
    public SteppedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
