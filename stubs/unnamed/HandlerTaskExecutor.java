package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for the media player's executor on a handler (kind 1): each task is posted to it. */
public final class HandlerTaskExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerTaskExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
