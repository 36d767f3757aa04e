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

    /**
     * Stand-in for Compose animation's decay run as its frame (AnimationContinuation) re-enters it:
     * state decays by spec from its value at initialVelocity (else its own), a frame at a time from
     * startTimeNanos (Long.MIN_VALUE: the first frame), each frame's run handed to block; the value
     * it ends on is the answer.
     */
    @JvmStatic
    suspend fun animateInternal(
        @Suppress("UNUSED_PARAMETER") scope: GestureScope?,
        state: AnimationState2?,
        spec: FloatDecaySpec?,
        converter: ValueConverter?,
        initialVelocity: AnimationVector?,
        startTimeNanos: Long?,
        block: Function1<AnimationRun, Any?>?,
    ): Any? {
        val animated = state!!
        val animation = DecayAnimation2(
            spec!!, converter ?: animated.typeConverter, animated.valueState.getValue(), initialVelocity ?: animated.velocityVector,
        )
        runAnimation(animated, animation, startTimeNanos ?: Long.MIN_VALUE, block ?: {})
        return animated.valueState.getValue()
    }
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
