/*
 * Copies each change in the accessibility touch-exploration state into an ActionBinding through
 * setValue. The binding therefore follows the platform setting for as long as this listener stays
 * registered with AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ActionBinding touchState;

    public TouchExplorationListener(ActionBinding actionBinding) {
        this.touchState = actionBinding;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.touchState.setValue(z);
    }
}
