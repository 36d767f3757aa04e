package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/**
 * Stand-in for Compose animation's exponential decay of a float (exponentialDecay): the speed falls
 * by e^(friction * seconds) until it drops below the threshold.
 */
class FloatDecaySpec(frictionMultiplier: Float = 1f, val absVelocityThreshold: Float = 0.1f) {
    val friction = -4.2f * frictionMultiplier

    fun valueAt(playTimeNanos: Long, start: Float, velocity: Float): Float =
        start - velocity / friction + velocity / friction * exp(friction * playTimeNanos / 1e9f)

    fun velocityAt(playTimeNanos: Long, velocity: Float): Float = velocity * exp(friction * playTimeNanos / 1e9f)

    fun durationNanos(velocity: Float): Long =
        if (abs(velocity) <= absVelocityThreshold) 0L
        else (ln(absVelocityThreshold / abs(velocity)) / friction * 1e9f).toLong()

    fun targetValue(start: Float, velocity: Float): Float {
        if (abs(velocity) <= absVelocityThreshold) return start
        return start - velocity / friction + sign(velocity) * absVelocityThreshold / friction
    }
}

/** Stand-in for Compose animation's DecayAnimation of a float from its value and velocity vector. */
class DecayAnimation2(
    val spec: FloatDecaySpec,
    val converter: ValueConverter,
    initialValue: Any?,
    initialVelocityVector: AnimationVector,
) {
    private val start = (initialValue as Number).toFloat()
    private val velocity = initialVelocityVector.`getComponent$animation_core_release`(0)
    val durationNanos = spec.durationNanos(velocity)
    val targetValue: Float = spec.targetValue(start, velocity)

    fun valueAt(playTimeNanos: Long): Float =
        if (playTimeNanos >= durationNanos) targetValue else spec.valueAt(playTimeNanos, start, velocity)

    fun velocityVectorAt(playTimeNanos: Long): AnimationVector =
        FloatValue(if (playTimeNanos >= durationNanos) 0f else spec.velocityAt(playTimeNanos, velocity))

    fun isFinishedAt(playTimeNanos: Long) = playTimeNanos >= durationNanos
}

/** Stand-in for Compose animation's AnimationState(initialValue, initialVelocity) of a float. */
fun newAnimationState(initialValue: Float, initialVelocity: Float) = AnimationState2(initialValue, initialVelocity)

/**
 * Stand-in for Compose animation's AnimationState.animate: runs animation a frame at a time from the
 * frame clock, handing each frame's run to block, until it ends or block cancels it; the state
 * follows each frame. A startTimeNanos of Long.MIN_VALUE starts at the first frame.
 */
suspend fun runAnimation(
    state: AnimationState2,
    animation: DecayAnimation2,
    startTimeNanos: Long,
    block: (AnimationRun) -> Any?,
) {
    state.isRunning = true
    var run: AnimationRun? = null
    try {
        do {
            withFrameNanos { frameTime ->
                val current = run ?: AnimationRun(
                    state.valueState.getValue(), animation.converter, state.velocityVector, frameTime,
                    animation.targetValue, if (startTimeNanos == Long.MIN_VALUE) frameTime else startTimeNanos,
                ) { state.isRunning = false }.also { run = it }
                val playTime = frameTime - current.startTime
                current.lastFrameTime = frameTime
                current.valueState.setValue(animation.valueAt(playTime))
                current.velocity = animation.velocityVectorAt(playTime)
                if (animation.isFinishedAt(playTime)) {
                    current.finishedTime = frameTime
                    current.runningState.setValue(false)
                }
                Codec.copyInto(current, state)
                block(current)
            }
        } while (run!!.runningState.getValue() == true)
    } catch (e: CancellationException) {
        run?.runningState?.setValue(false)
        state.isRunning = false
        throw e
    }
    state.isRunning = false
}
