package unnamed

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stand-in for Compose UI's pointer-input scope timeouts (AwaitPointerEventScope.withTimeout and
 * withTimeoutOrNull) as the gesture frames call them: the block runs on the gesture's scope within
 * timeMillis.
 */
object Coroutines {
    /** The block's result; past timeMillis the gesture step is cancelled with a timeout. */
    @JvmStatic
    suspend fun run(@Suppress("UNUSED_PARAMETER") scope: GestureScope?, timeMillis: Long, block: suspend () -> Any?): Any? =
        withTimeout(timeMillis) { block() }

    /** The block's result, or null once timeMillis passed. */
    @JvmStatic
    suspend fun awaitWithTimeout(@Suppress("UNUSED_PARAMETER") scope: GestureScope?, timeMillis: Long, block: suspend () -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block() }
}
