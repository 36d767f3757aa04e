package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The accessibility node provider a holder hands its node lookups to: the platform asks it, it asks the holder. */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final TaggedHolder owner;

    public NodeProviderBridge(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat node = owner.getTrack(virtualViewId);
        return node != null ? node.info : null;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.onCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat node = owner.findTrack(focus);
        return node != null ? node.info : null;
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        owner.onSessionEvent(virtualViewId, new NodeInfoCompat(info), extraDataKey, arguments);
    }
}
