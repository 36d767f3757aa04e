package unnamed;

/**
 * One rect listener registered in a RectTable under a layout node's id; entries for the same id
 * are chained through next. remove (or dispose) unlinks it.
 */
public final class RectEntry {
    public final RectTable table;
    public final int id;
    public final BaseModifierNode node;
    public final Object callback;
    public RectEntry next;

    public RectEntry(RectTable table, int id, BaseModifierNode node, Object callback) {
        this.table = table;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    public void remove() {
        IndexMap map = (IndexMap) table.map;
        RectEntry first = (RectEntry) map.get(id);
        if (first == this) {
            if (next != null) {
                map.put(id, next);
            } else {
                map.remove(id);
            }
        } else {
            for (RectEntry entry = first; entry != null; entry = entry.next) {
                if (entry.next == this) {
                    entry.next = next;
                    break;
                }
            }
        }
        next = null;
    }

    public void dispose() {
        remove();
    }
}
