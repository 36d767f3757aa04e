package unnamed;

/** Stand-in for Kotlin's IntProgression: first, last and step. */
public class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
