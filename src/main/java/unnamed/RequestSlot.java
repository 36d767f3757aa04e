/*
 * Mutable per-request holder for a pending image request, a lock object, a listener, a last-update
 * time and a retry count.
 */
package unnamed;

public final class RequestSlot {
    public ImageResource pendingRequest;
    public final DrawScope lock = new DrawScope();
    public CanvasDrawWriter listener;
    public long lastUpdate = 0;
    public int retryCount = 0;
}
