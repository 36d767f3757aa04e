package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stand-in for helpers merged under a renamed name: b is coroutines' Channel() factory, f0 the
 * media player's info log.
 */
public final class zf3 {
    private zf3() {
    }

    /** Channel(capacity): bit 1 of defaults leaves out the overflow policy (suspend), bit 2 the undelivered handler. */
    public static zl b(int capacity, int defaults, Function1 onUndeliveredElement) {
        Function1 onUndelivered = (defaults & 4) != 0 ? null : onUndeliveredElement;
        return new ChannelBridge(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndelivered));
    }

    public static void f0(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
