package unnamed;

import java.util.List;

/** Tells the waiting callbacks the load state: 1 loaded, else failed with the error. */
public final class CallbackDispatch implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable error;

    public CallbackDispatch(List callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == 1) {
                ((StateCallback) callback).onInitialized();
            } else {
                ((StateCallback) callback).onFailed(error);
            }
        }
    }
}
