package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI's accessibility delegate as scroll events reach it: the host view, the
 * nodes by id, the selection handles of the text node in focus and the scroll ranges last sent.
 */
public final class AccessibilityBridge {
    public final View host;
    public final Map nodes = new LinkedHashMap();
    public int startId = -1;
    public int endId = -1;
    public NodeHandle startHandle;
    public NodeHandle endHandle;
    public final IndexedValues startAnim = new IndexedValues();
    public final IndexedValues endAnim = new IndexedValues();

    public AccessibilityBridge(View host) {
        this.host = host;
    }

    public Map getNodes() {
        return nodes;
    }

    /** The accessibility id of a semantics id: the host itself stands for the root (-1). */
    public int indexOf(int id) {
        return id;
    }

    public Rect boundsOf(NodeEntry entry) {
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.bounds);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Tells the platform that a node's content changed (a scroll). */
    public void notifyChanged(ApplierNode node) {
        host.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SCROLLED);
    }
}
