package unnamed;

import android.os.Message;

/** Stand-in for the media player's message on a handler wrapper: a holds it, b sends it. */
public final class x03 {
    public Message a;

    public void b() {
        a.sendToTarget();
        a = null;
    }
}
