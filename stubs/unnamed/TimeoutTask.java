package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the media player's wake lock timeout (kind 26), posted on the main looper: when the
 * worker has not applied its update by then, the wake lock is released from here.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final AppLifecycleNotifier owner;
    public final AtomicBoolean pending;

    public TimeoutTask(int kind, AppLifecycleNotifier owner, AtomicBoolean pending) {
        this.kind = kind;
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            TypedHolder.updateWakeLock(owner.appContextRef, false, false);
        }
    }
}
