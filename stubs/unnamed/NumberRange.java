package unnamed;

/** Kotlin's IntProgression under the name its callers construct (see NumberProgression). */
public final class NumberRange extends NumberProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
