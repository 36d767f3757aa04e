package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for a kotlinx Channel under the name its Java callers give it, with trySend under its
 * plain name (the real one's JVM name is mangled): trySend offers a value without suspending,
 * receive waits for one.
 */
class EventChannel(private val channel: Channel<Any?>) {
    fun trySend(value: Any?): Boolean = channel.trySend(value).isSuccess

    suspend fun receive(): Any? = channel.receive()
}

/** Channel(capacity) in its compiled form: bits of defaults leave out the overflow and undelivered handler. */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndelivered: Any?): EventChannel = EventChannel(Channel(capacity))
}
