package unnamed;

/**
 * Stand-in for Compose UI's AlignmentLine: a named line a layout reports (such as a text
 * baseline); merge picks the parent's position when several children report one.
 */
public class AlignmentKey {
    public static final AlignmentKey FirstBaseline = new AlignmentKey(true);
    public static final AlignmentKey LastBaseline = new AlignmentKey(false);

    public final boolean first;

    public AlignmentKey(boolean first) {
        this.first = first;
    }

    public int merge(int position1, int position2) {
        return first ? Math.min(position1, position2) : Math.max(position1, position2);
    }
}
