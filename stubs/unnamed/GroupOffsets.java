package unnamed;

/** Stand-in for Compose runtime's group record helpers: a group's data start is the fifth int of its record. */
public final class GroupOffsets {
    private GroupOffsets() {
    }

    public static int dataIndexOf(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
