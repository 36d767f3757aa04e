package unnamed;

import android.os.Handler;

/** Stand-in for the media player's postOrRun: runs at once on the handler's thread, else posts. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static boolean post(Handler handler, Runnable runnable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
