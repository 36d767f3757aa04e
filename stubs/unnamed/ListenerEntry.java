package unnamed;

import android.os.Handler;

/** Stand-in for the media player's listener entry of an event dispatcher: the listener (key) and the handler it is told on. */
public final class ListenerEntry {
    public final Handler handler;
    public final Object key;

    public ListenerEntry(Handler handler, Object key) {
        this.handler = handler;
        this.key = key;
    }
}
