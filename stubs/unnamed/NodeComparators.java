package unnamed;

import java.util.Comparator;

/** Compose UI's layout node orders: by depth, then identity. */
public final class NodeComparators {
    public static final Comparator<Object> DEPTH_ORDER = (a, b) -> {
        int depth = Integer.compare(((ApplierNode) a).getDepth(), ((ApplierNode) b).getDepth());
        return depth != 0 ? depth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeComparators() {
    }
}
