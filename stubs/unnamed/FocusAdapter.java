package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for ExploreByTouchHelper's focus-search adapters, merged under one class
 * (SeekBarAccessibilityHelper names them FOCUS_FORWARD_ACTION and FOCUS_BACKWARD_ACTION): kind 27
 * reads a node's bounds in its parent for the reading-order sort; kind 28, the sparse array's
 * adapter, is made but no line calls it.
 */
public final class FocusAdapter {
    public final int kind;

    public FocusAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public void obtainBounds(Object node, Rect out) {
        ((NodeInfoCompat) node).getBoundsInParent(out);
    }
}
