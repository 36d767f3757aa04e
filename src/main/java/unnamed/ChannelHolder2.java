/*
 * Pairs a result source with a channel and, on close, offers a Unit signal to that channel without
 * suspending; the send result is not checked.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder2 implements AutoCloseable {
    public final ResultProvider2 source;
    public final EventChannel channel;

    public ChannelHolder2(ResultProvider2 resultProvider2) {
        this.source = resultProvider2;
        this.channel = ChannelFactory.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
