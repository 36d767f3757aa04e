package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the media player's wake lock update on its worker thread; it clears the pending flag that the main looper's timeout watches. */
public final class DelayedUpdateTask implements Runnable {
    public final AppLifecycleNotifier owner;
    public final AtomicBoolean pending;
    public final boolean active;
    public final boolean enabled;

    public DelayedUpdateTask(AppLifecycleNotifier owner, AtomicBoolean pending, boolean active, boolean enabled) {
        this.owner = owner;
        this.pending = pending;
        this.active = active;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        pending.set(false);
        TypedHolder.updateWakeLock(owner.appContextRef, active, enabled);
    }
}
