/*
 * Runnable that, when run, passes the owner's appContextRef and the two flags fixed at
 * construction to TypedHolder.updateWakeLock.
 */
package unnamed;

public final class BackgroundTask implements Runnable {
    public final AppLifecycleNotifier owner;
    public final boolean enabled;
    public final boolean force;

    public BackgroundTask(AppLifecycleNotifier owner, boolean enabled, boolean force) {
        this.owner = owner;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final void run() {
        boolean force = this.force;
        TypedHolder.updateWakeLock(this.owner.appContextRef, this.enabled, force);
    }
}
