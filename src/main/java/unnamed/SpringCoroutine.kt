/*
 * Decides a fling's leftover value by running a decay animation over a freshly made animation
 * state. The block receives the value holder and feeds the frame callback, and the holder is
 * returned after the run. Cancellation turns the state's current velocity into the result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class SpringCoroutine(
    val startValue: Float,
    val config: ScrollHint,
    val scope: ScrollConsumer,
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope1: CoroutineScope): Float {
        // Magnitudes up to 1 return unchanged, for example 0.8 returns 0.8. A NaN also fails the
        // comparison and returns as given.
        if (!(abs(startValue) > 1f)) return startValue
        val ref = FloatHolder().apply { value = this@SpringCoroutine.startValue }
        val timeHolder = FloatHolder()
        val animationState = newAnimationState(0f, startValue)
        try {
            runAnimation(
                animationState,
                DecayAnimation2(
                    config.spec,
                    animationState.typeConverter,
                    animationState.valueState.value,
                    animationState.velocityVector,
                ),
                Long.MIN_VALUE,
                LambdaDispatcher2(timeHolder, scope, ref, config),
            )
        } catch (e: CancellationException) {
            // A cancelled animation leaves its current velocity as the result
            ref.value = (animationState.velocity as Number).toFloat()
        }
        return ref.value
    }
}
