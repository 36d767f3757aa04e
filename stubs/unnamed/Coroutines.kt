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

/**
 * Runs a step and hands on what it gives (FlowContinuation's function): its value to outputA, or
 * the failure it raised to outputB; whether the step gave a value is the answer.
 */
class CoroutineHelper {
    suspend fun execute(input: Function0<Any?>?, outputA: Function1<Any?, Any?>?, outputB: Function1<Any?, Any?>?): Boolean {
        val done = try {
            outputA!!.invoke(input!!.invoke())
            true
        } catch (e: Exception) {
            outputB!!.invoke(e)
            false
        }
        kotlinx.coroutines.yield()
        return done
    }
}
