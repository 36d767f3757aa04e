package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * A real coroutines Channel behind the renamed channel interface zl: a cancels, n receives, s tries
 * to receive, x receives catching (resuming with the boxed result, km). Received results are passed
 * on as km's holders.
 */
class ChannelBridge(private val channel: Channel<Any?>) : zl, SendChannel<Any?> by channel {
    override fun a(cause: CancellationException?) = channel.cancel(cause)

    override fun iterator(): ChannelIterator<Any?> = channel.iterator()

    override fun n(continuation: l03): Any? = receive.startCoroutineUninterceptedOrReturn(channel, continuation)

    override fun s(): Any? = holderOf(channel.tryReceive())

    @Suppress("UNCHECKED_CAST")
    override fun x(continuation: ip): Any? =
        receiveCatching.startCoroutineUninterceptedOrReturn(channel, continuation as Continuation<km>)

    private companion object {
        val receive: suspend Channel<Any?>.() -> Any? = { receive() }
        val receiveCatching: suspend Channel<Any?>.() -> km = { km(holderOf(receiveCatching())) }

        fun holderOf(result: ChannelResult<Any?>): Any? = when {
            result.isSuccess -> result.getOrNull()
            result.isClosed -> km.closed(result.exceptionOrNull())
            else -> km.failed()
        }
    }
}
