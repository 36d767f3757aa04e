package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Stand-in for the media player's wake lock updates. */
public final class Pipeline {
    private Pipeline() {
    }

    /** Holds the partial wake lock while enabled and awake; releases it otherwise. */
    public static void updateWakeLock(TypedHolder appContextRef, boolean enabled, boolean awake) {
        synchronized (appContextRef) {
            PowerManager.WakeLock lock = (PowerManager.WakeLock) appContextRef.held;
            if (lock == null) {
                PowerManager manager = (PowerManager) ((Context) appContextRef.value).getSystemService(Context.POWER_SERVICE);
                if (manager == null) {
                    return;
                }
                lock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                lock.setReferenceCounted(false);
                appContextRef.held = lock;
            }
            if (enabled && awake) {
                lock.acquire();
            } else {
                lock.release();
            }
        }
    }
}
