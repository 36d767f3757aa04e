/*
 * Pairs an Android Handler with a ScheduledCallback in final fields, alongside a mutable scheduled
 * flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public boolean scheduled;
    public final Handler handler;
    public final ScheduledCallback callback;

    public HandlerHolder2(Handler handler, ScheduledCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
