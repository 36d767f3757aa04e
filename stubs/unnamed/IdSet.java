package unnamed;

import java.util.BitSet;

/** Stand-in for the Compose runtime's SnapshotIdSet: a set of snapshot ids. */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new BitSet());

    private final BitSet ids;

    private IdSet(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return id >= 0 && id < Integer.MAX_VALUE && ids.get((int) id);
    }

    public IdSet set(long id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set((int) id);
        return new IdSet(copy);
    }
}
