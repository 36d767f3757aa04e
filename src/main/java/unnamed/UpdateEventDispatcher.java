/*
 * Forwards player events to a listener by posting DispatchTask runnables on a Handler. When the
 * handler is null, notifications are dropped.
 */
package unnamed;

import android.os.Handler;

public final class UpdateEventDispatcher {
    public final PlayerEventBridge listener;
    public final Handler handler;

    public UpdateEventDispatcher(Handler handler, PlayerEventBridge listener, int mode) {
        switch (mode) {
            // Mode 1 requires a non-null handler whenever a listener is given and discards the
            // handler when there is no listener, so events then go nowhere. Other modes store both
            // as given.
            case 1:
                if (listener != null) {
                    handler.getClass();
                } else {
                    handler = null;
                }
                this.handler = handler;
                this.listener = listener;
                return;
            default:
                this.handler = handler;
                this.listener = listener;
                return;
        }
    }

    public void notifyEvent(EventCounters counters) {
        synchronized (counters) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Delivery happens later on the handler's thread, not within this call.
            handler.post(new DispatchTask(4, this, counters));
        }
    }

    public void notifySession(SessionUpdate update) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchTask(23, this, update));
        }
    }
}
