package unnamed;

/**
 * Stand-in for Compose runtime's SlotTable: groups as five-int records (key, object key index,
 * parent, size, data start) and the slots their data starts index.
 */
public final class SlotTable {
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final Object[] objectKeys;

    public SlotTable(int[] groups, int groupsSize, Object[] slots, Object[] objectKeys) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.objectKeys = objectKeys;
    }

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
