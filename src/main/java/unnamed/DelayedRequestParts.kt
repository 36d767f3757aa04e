// DelayedRequest's parts: no caller in the app creates it, so the host it runs on and the sender it
// hands its delay to are interfaces with the members its branches call.

package unnamed

/** What DelayedRequest runs on: the sender of its requests. */
interface ServiceHost {
    val sender: RequestSender
}

/** Takes a request after a delay: dispatched at a priority, or sent with or without a response. */
interface RequestSender {
    suspend fun dispatch(type: DispatcherKind, request: Pulse)

    suspend fun sendWithDelay(delayMillis: Long, willRespond: Boolean)

    /** The timestamp the sender reads after delayMillis. */
    suspend fun readTimestamp(delayMillis: Long): Any
}

/** A request that only carries its delay. */
class Pulse(val delayMillis: Long)

object ConnectionHelper {
    suspend fun readTimestamp(sender: RequestSender, delayMillis: Long): Any = sender.readTimestamp(delayMillis)
}
