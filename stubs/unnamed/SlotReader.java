package unnamed;

/** Stand-in for Compose runtime's SlotReader: reads the groups and slots of a slot table. */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupCount;
    public final int dataEnd;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.dataEnd = table.slots.length;
    }

    public boolean hasObjectKey(int group) {
        return table.objectKeys[group] != null;
    }

    public Object objectKeyAt(int group) {
        return table.objectKeys[group];
    }

    public Object slotAt(int group, int slot) {
        return table.slots[GroupOffsets.dataIndexOf(group, groups) + slot];
    }

    /**
     * Only sets the flag; Compose's SlotReader.close also tells its table the reader is gone.
     */
    public void close() {
        closed = true;
    }
}
