package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * Stand-in for coroutines' ChannelResult in its boxed form under a renamed name: a is the holder,
 * which is the received value or a ChannelResult.Failed (Closed when the channel was closed).
 */
public final class km {
    public final Object a;

    public km(Object a) {
        this.a = a;
    }

    /** getOrNull of a holder: its value, or null when it holds a failure. */
    public static Object a(Object holder) {
        return holder instanceof ChannelResult.Failed ? null : holder;
    }

    public static Object failed() {
        return new ChannelResult.Failed();
    }

    public static Object closed(Throwable cause) {
        return new ChannelResult.Closed(cause);
    }
}
