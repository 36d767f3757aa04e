package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos

/**
 * Stand-ins for Compose animation's Animatable as its run loop (ProbeCoroutine) uses it: the
 * converter to velocity vectors, the internal state, the target value and whether it runs; the
 * state a run ends on, a frame's token, why the run ended and its result.
 */
class AnimatableSlots(initialValue: Float) {
    val form: (Any?) -> Any? = { FloatValue((it as Number).toFloat()) }
    val stateSlot = AnimationState2(initialValue, 0f)
    val outputSlot: MutableState<Any?> = mutableStateOf(initialValue)
    val marker: MutableState<Boolean> = mutableStateOf(false)
}

data class AnimationSnapshot(
    val form: ValueConverter?,
    val value: Any?,
    val velocity: AnimationVector,
    val isValid: Long,
    val timestamp: Long,
    val completed: Boolean,
)

class Token2(val value: Any?, val velocity: AnimationVector, val completed: Boolean, val timestamp: Long)

fun interface AnimationFrameHandler {
    fun process(token: Token2)
}

enum class EndReason { BoundReached, Finished }

class AnimationResult(val endState: AnimationSnapshot, val endReason: EndReason)

/**
 * Runs target a frame at a time from the frame clock, from maxPoints (Long.MIN_VALUE: the first
 * frame), handing each frame's token to handler until the animation finishes.
 */
suspend fun runAnimation(
    handler: AnimationFrameHandler,
    target: DecayAnimation2,
    maxPoints: Long,
    @Suppress("UNUSED_PARAMETER") sample: AnimationSnapshot,
) {
    var start = maxPoints
    do {
        val token = withFrameNanos { frameTime ->
            if (start == Long.MIN_VALUE) start = frameTime
            val playTime = frameTime - start
            Token2(target.valueAt(playTime), target.velocityVectorAt(playTime), target.isFinishedAt(playTime), frameTime)
        }
        handler.process(token)
    } while (!token.completed)
}
