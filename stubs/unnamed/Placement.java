package unnamed;

/** A range of a composition's groups with the tag recorded for it. */
public final class Placement {
    public final int start;
    public final int length;
    public final Object tag;

    public Placement(int start, int length, Object tag) {
        this.start = start;
        this.length = length;
        this.tag = tag;
    }
}
