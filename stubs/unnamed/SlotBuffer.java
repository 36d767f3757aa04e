package unnamed;

/** Stand-in for the Compose runtime's slot writer: slots kept in a gap buffer, indexed through the gap. */
public final class SlotBuffer {
    public Object[] slots;
    public int gapStart;
    public int gapLength;

    public SlotBuffer(Object[] slots) {
        this.slots = slots;
    }

    /** The storage index of the index-th slot, past the gap when it lies after it. */
    public int slotIndex(int index) {
        return index < gapStart ? index : index + gapLength;
    }
}
