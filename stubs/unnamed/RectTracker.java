package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A host's tracker of layout node bounds for rect listeners: their RectTable, the per-node words
 * (flags; indexOf gives a node's first word) and whether listeners must be told again (dirty).
 */
public final class RectTracker {
    private static final Map<Object, RectTracker> TRACKERS = new WeakHashMap<>();

    public final RectTable table = new RectTable();
    public final FlagArray flags = new FlagArray();
    public boolean dirty;
    private final Map<Integer, Integer> slots = new HashMap<>();

    public static synchronized RectTracker of(Object host) {
        RectTracker tracker = TRACKERS.get(host);
        if (tracker == null) {
            tracker = new RectTracker();
            TRACKERS.put(host, tracker);
        }
        return tracker;
    }

    public static boolean isAttached(ApplierNode node) {
        return node != null && node.isAttached();
    }

    public int indexOf(ApplierNode node) {
        Integer slot = slots.get(node.nodeIndex);
        if (slot == null) {
            slot = slots.size() * 3;
            slots.put(node.nodeIndex, slot);
            flags.ensure(slot + 3);
        }
        return slot;
    }

    /** Listeners are told of bounds only when the host lays out; here the pending flag is cleared. */
    public void flush() {
        dirty = false;
    }
}
