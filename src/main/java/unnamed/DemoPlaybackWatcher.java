package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's lifecycle watcher. Kind 0 keeps the product demo's timed steps running only while its
 * screen is resumed; kind 1 (LambdaDispatcher2's kind 19, the root content's effect) has the session
 * read the radio's state and permission again when its screen resumes, as the user may have
 * changed them in the system's settings meanwhile.
 */
public final class DemoPlaybackWatcher implements LifecycleWatcher, LifecycleEventObserver {
    public final int kind;
    public final ProfileController controller;
    public final Session session;
    public final CacheEvictor picker;

    public DemoPlaybackWatcher(int kind, ProfileController controller) {
        this.kind = kind;
        this.controller = controller;
        this.session = null;
        this.picker = null;
    }

    public DemoPlaybackWatcher(int kind, Session session, CacheEvictor picker) {
        this.kind = kind;
        this.controller = null;
        this.session = session;
        this.picker = picker;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            if (event == Lifecycle.Event.ON_RESUME) {
                session.refreshBluetoothStatus();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            controller.applyPlaybackMode(true);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            controller.applyPlaybackMode(false);
        }
    }
}
