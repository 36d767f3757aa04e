package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose UI's DepthSortedSet: layout nodes ordered by depth. */
public final class SortedNodeSet {
    private final TreeSet<Object> nodes;

    public SortedNodeSet(Comparator<Object> comparator) {
        this.nodes = new TreeSet<>(comparator);
    }

    /**
     * No attached-node check; Compose's DepthSortedSet throws on unattached nodes.
     */
    public boolean add(Object node) {
        return nodes.add(node);
    }

    public boolean remove(Object node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public boolean contains(Object node) {
        return nodes.contains(node);
    }
}
