package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A frame channel as the link code uses it, with sends that Java callers can make: trySend and
 * process return SendFailure when the channel refused the element.
 */
class Channel2<E>(val channel: SendChannel<E>) {
    fun trySend(element: E): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }

    fun process(element: E): Any = trySend(element)

    fun close(cause: Throwable?) {
        channel.close(cause)
    }

    /** Closes the channel with cause, or with cancel drops what it still buffers. */
    fun closeOrCancel(cause: Throwable?, cancel: Boolean) {
        if (cancel && channel is ReceiveChannel<*>) {
            (channel as ReceiveChannel<*>).cancel(java.util.concurrent.CancellationException(cause?.message).apply { initCause(cause) })
        } else {
            channel.close(cause)
        }
    }

    fun onSessionClosed(cause: Throwable?, cancel: Boolean) = closeOrCancel(cause, cancel)

    @Suppress("UNCHECKED_CAST")
    suspend fun receive(): E = (channel as ReceiveChannel<E>).receive()
}

/** A send the channel refused: it was full or closed. */
class SendFailure(val cause: Throwable?)

fun <E> newChannel(capacity: Int): Channel2<E> = Channel2(Channel(capacity))
