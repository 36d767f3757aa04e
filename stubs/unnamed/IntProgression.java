package unnamed;

/** Kotlin's IntProgression under the name its callers construct (see NumberProgression). */
public final class IntProgression extends NumberProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
