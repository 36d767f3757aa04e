package unnamed;

/** Stand-in for running totals (first, second) with the label they are shown under. */
public final class Totals {
    public int first;
    public int second;
    public Label label;
}
