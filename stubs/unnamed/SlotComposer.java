package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose runtime's composer as tooling reads it: its slot table, the groups it is in
 * now, whether the current group changed, and the ranges it records for source information.
 */
public final class SlotComposer {
    public final SlotTable slotTable;
    public final List parentGroups = new ArrayList();
    public boolean changed;
    public final List ranges = new ArrayList();

    public SlotComposer(SlotTable slotTable) {
        this.slotTable = slotTable;
    }

    public List getParentGroups() {
        return parentGroups;
    }

    public void registerRange(int start, int length, Object tag, boolean recorded) {
        ranges.add(new Placement(start, length, tag));
    }
}
