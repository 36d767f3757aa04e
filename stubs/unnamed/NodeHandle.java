package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the accessibility node info that a selection handle of a text node shows as. */
public final class NodeHandle {
    public final AccessibilityNodeInfo info;

    public NodeHandle(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
