// New file: waits for ProfileController to compile
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Keeps the product demo's timed steps running only while its screen is resumed (kind 0). */
public final class DemoPlaybackWatcher implements LifecycleWatcher, LifecycleEventObserver {
    public final int kind;
    public final ProfileController controller;

    public DemoPlaybackWatcher(int kind, ProfileController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            controller.applyPlaybackMode(true);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            controller.applyPlaybackMode(false);
        }
    }
}
