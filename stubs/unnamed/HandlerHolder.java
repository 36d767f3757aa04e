package unnamed;

import android.os.Handler;

/** Stand-in for the media player's listener and the handler its events are posted on. */
public final class HandlerHolder {
    public final Handler handler;
    public final EventCallback callback;

    public HandlerHolder(Handler handler, EventCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
