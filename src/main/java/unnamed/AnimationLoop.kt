/*
 * Runs a transition or an animated value as a coroutine body, chosen by a kind code that the two
 * secondary constructors fix. For a transition, it sets the duration scale and starts two
 * transition tasks. It then pumps frames until a scaled window since the transition's start has
 * passed, and finally marks the transition visible. awaitDeadline lets such tasks sleep until a
 * scaled offset from the same start time.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay as delayFor
import unnamed.FlagSetterCoroutine as TransitionTask

class AnimationLoop private constructor(
    val kind: Int,
    val target: Any?,
    val rate: Float,
    var self: Any?,
) : suspend (CoroutineScope) -> Unit {
    companion object {
        @JvmStatic
        suspend fun awaitDeadline(
            transition: Transition,
            offsetMillis: Int,
        ) {
            // Deadline in nanoseconds: offset 100 at scale 0.5 adds 5E07 ns to startTime; a
            // remaining value of zero or less returns at once.
            val remaining = transition.startTime +
                (offsetMillis * 1E06 * transition.durationScale).toLong() - System.nanoTime()
            // Rounding up means 1 ns remaining still waits 1 ms, so the wakeup never lands before
            // the deadline.
            if (remaining > 0L) {
                // Round up to whole milliseconds
                delayFor((remaining + 999999L) / 1000000L)
            }
        }
    }

    constructor(transition: Transition, f: Float) :
            this(0, transition, f, null)

    constructor(holder: SyncManager, f: Float, spec: ComponentFactory) :
            this(1, spec, f, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                val transition = this.target as Transition
                // A transition already visible is left as it is.
                if (transition.visible.value as Boolean) return
                // A negative rate is treated as 0, and a scale of 0 finishes the transition in one
                // step without launching any tasks.
                val scale = rate.coerceAtLeast(0f)
                transition.durationScale = scale
                if (scale == 0f) {
                    transition.visible.value = true
                    transition.exited.value = true
                    transition.finished.value = true
                    return
                }
                startJob(scope, TransitionTask(transition, null, 0) as suspend CoroutineScope.() -> Any?)
                startJob(scope, TransitionTask(transition, null, 1) as suspend CoroutineScope.() -> Any?)
                // Keep running frames until the scaled time window has passed
                while (System.nanoTime() - transition.startTime < transition.durationScale * 7E07) {
                    frameClockOf(coroutineContext).awaitFrame(FrameAction(29, transition))
                }
                transition.visible.value = true
            }

            else -> {
                // Kind 1 hands the rate and the factory to the holder's controller.
                val holder = this.self as SyncManager
                (holder.controller as AnimatedValue).animateTo(rate, this.target as ComponentFactory)
            }
        }
    }
}
