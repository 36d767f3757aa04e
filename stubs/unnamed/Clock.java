package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the media player's clock: makes the handlers its components post to. */
public class Clock {
    public static final Clock DEFAULT = new Clock();

    public EventDispatcher2 createDispatcher(Looper looper, Handler.Callback callback) {
        return new EventDispatcher2(new Handler(looper, callback));
    }

    public EventDispatcher2 createHandler(Looper looper, Handler.Callback callback) {
        return createDispatcher(looper, callback);
    }
}
