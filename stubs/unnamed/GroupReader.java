package unnamed;

/**
 * Stand-in for the Compose runtime's slot reader over a slot table: groups are five ints each
 * (key, flags, parent anchor, size, data anchor) and nodes sit in the slots at a group's data anchor.
 */
public final class GroupReader {
    private static final int NODE_BIT = 0x40000000;

    public final int[] groups;
    public final Object[] slots;

    public GroupReader(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object nodeAt(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }
}
