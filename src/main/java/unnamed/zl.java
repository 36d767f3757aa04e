/*
 * Declares a send channel of objects that adds an iterator, a call taking a CancellationException,
 * and three further methods, two taking continuations.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;

public interface zl extends SendChannel<Object> {
    Channel.Factory b = Channel.Factory;

    void a(CancellationException cause);

    ChannelIterator iterator();

    Object n(l03 continuation);

    Object s();

    Object x(ip continuation);
}
