package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat: the platform node it wraps, and the
 * virtual view ids of the node and its parent as ExploreByTouchHelper keeps them.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;
    public int virtualViewId = -1;
    public int parentVirtualViewId = -1;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public CharSequence getText() {
        return info.getText();
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void getBoundsInParent(Rect out) {
        info.getBoundsInParent(out);
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void addAction(w1 action) {
        info.addAction((AccessibilityNodeInfo.AccessibilityAction) action.a);
    }

    /** The node's value as it is read out (its state description). */
    public void setProgress(CharSequence value) {
        info.setStateDescription(value);
    }
}
