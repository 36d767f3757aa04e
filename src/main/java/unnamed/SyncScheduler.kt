package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The reconnect loader's check of one saved device, run as a suspend call; verify(item,
 * continuation) is the same call in its compiled form, for callers that pass the continuation.
 */
fun interface SyncScheduler {
    suspend fun verify(item: Any?): Any?

    fun verify(item: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { verify(item) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
