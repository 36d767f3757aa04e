package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for ExploreByTouchHelper's focus-search adapters, merged under one class: kind 27 reads
 * a node's bounds in its parent, kind 28 the nodes of a sparse array (SeekBarAccessibilityHelper
 * names them FOCUS_FORWARD_ACTION and FOCUS_BACKWARD_ACTION).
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
