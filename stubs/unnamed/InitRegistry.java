package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for emoji2's EmojiCompat singleton as the callers use it: its load state (0 loading,
 * 1 loaded, 2 failed), the callbacks waiting for it, their lock and the handler they run on. The
 * platform font draws emoji here, so there is nothing to load: the state is loaded.
 */
public final class InitRegistry {
    private static InitRegistry instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final List callbacks = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state = 1;

    public static synchronized InitRegistry getInstance() {
        if (instance == null) {
            instance = new InitRegistry();
        }
        return instance;
    }

    public int getState() {
        return state;
    }
}
