package unnamed;

import android.os.Handler;

/** Stand-in for the media player's handler wrapper: a is the handler, a/b obtain messages for it. */
public final class y03 {
    public final Handler a;

    public y03(Handler handler) {
        this.a = handler;
    }

    public static x03 c() {
        return new x03();
    }

    public x03 a(int what) {
        x03 message = c();
        message.a = a.obtainMessage(what);
        return message;
    }

    public x03 b(int what, Object obj) {
        x03 message = c();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    /** Posts a task to the handler. */
    public boolean d(Runnable task) {
        return a.post(task);
    }
}
