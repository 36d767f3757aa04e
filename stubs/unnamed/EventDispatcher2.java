package unnamed;

import android.os.Handler;

/** Stand-in for the media player's handler wrapper: posts work to one looper. */
public class EventDispatcher2 {
    public final Handler handler;

    public EventDispatcher2(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }

    public boolean dispatch(Runnable task) {
        return post(task);
    }
}
