package unnamed;

/** Stand-in for an amount added to running totals: first and second. */
public final class Increment {
    public final int first;
    public final int second;

    public Increment(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
