package unnamed;

import android.os.Bundle;

/**
 * Stand-in for ExploreByTouchHelper's node provider (kind 1 of its merged class): the host's and
 * the virtual thumbs' nodes from SeekBarAccessibilityHelper, the focus actions it keeps itself
 * (accessibility focus 64/128, input focus 1/2), and the thumbs' own actions.
 */
public final class NodeProvider extends TaggedHolder {
    public final SeekBarAccessibilityHelper helper;

    public NodeProvider(SeekBarAccessibilityHelper helper, int kind) {
        super(kind);
        this.helper = helper;
    }

    @Override
    public NodeInfoCompat getTrack(int virtualViewId) {
        return helper.getNodeForVirtualView(virtualViewId);
    }

    @Override
    public NodeInfoCompat findTrack(int focusType) {
        // 2 is FOCUS_ACCESSIBILITY, 1 FOCUS_INPUT.
        int id = focusType == 2 ? helper.accessibilityFocusId : helper.keyboardFocusId;
        return id == Integer.MIN_VALUE ? null : getTrack(id);
    }

    @Override
    public boolean onCommand(int virtualViewId, int action, Bundle arguments) {
        if (virtualViewId == -1) {
            return helper.hostView.performAccessibilityAction(action, arguments);
        }
        switch (action) {
            case 1:
                return helper.requestFocusForVirtualView(virtualViewId);
            case 2:
                return helper.clearKeyboardFocusForVirtualView(virtualViewId);
            // Unlike ExploreByTouchHelper, which refuses accessibility focus and returns false
            // while accessibility or touch exploration is off, this stub grants it regardless.
            case 64:
                if (helper.accessibilityFocusId == virtualViewId) {
                    return false;
                }
                if (helper.accessibilityFocusId != Integer.MIN_VALUE) {
                    onCommand(helper.accessibilityFocusId, 128, null);
                }
                helper.accessibilityFocusId = virtualViewId;
                helper.hostView.invalidate();
                // TYPE_VIEW_ACCESSIBILITY_FOCUSED
                helper.sendEventForVirtualView(virtualViewId, 32768);
                return true;
            case 128:
                if (helper.accessibilityFocusId != virtualViewId) {
                    return false;
                }
                helper.accessibilityFocusId = Integer.MIN_VALUE;
                helper.hostView.invalidate();
                // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
                helper.sendEventForVirtualView(virtualViewId, 65536);
                return true;
            default:
                return helper.performAction(virtualViewId, action, arguments);
        }
    }
}
