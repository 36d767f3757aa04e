package unnamed;

/** A group of a slot table, and a slot in it (null when the group's key matched). */
public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
