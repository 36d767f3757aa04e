package unnamed;

/** Stand-in for Compose UI's AbstractTextSegmentIterator: the text an accessibility segment iterator walks, and its ranges. */
public abstract class SegmentIteratorBase {
    protected String text;

    protected String getText() {
        if (text == null) {
            throw new IllegalStateException("text has not been set");
        }
        return text;
    }

    public abstract int[] getFollowingSegment(int current);

    public abstract int[] getPrecedingSegment(int current);

    /** A segment as start and end, or null for an empty or reversed one. */
    protected int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
