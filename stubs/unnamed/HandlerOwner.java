package unnamed;

/** Stand-in for the owner whose handler a delayed removal (DelayedRemovalHandle) was posted to. */
public class HandlerOwner {
    public final android.os.Handler handler;

    public HandlerOwner(android.os.Handler handler) {
        this.handler = handler;
    }
}
