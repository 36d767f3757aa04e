package unnamed;

/** A scroll target with the sub-pixel remainder of earlier deltas and its range (the maximum offset). */
public class ScrollRemainder {
    public OffsetScroller scroll;
    public float remainder;
    public Range range;

    public interface Range {
        float getMax();
    }
}
