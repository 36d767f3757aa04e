/*
 * Flings along an exponentially decaying velocity curve scaled by a time constant, scrolling on
 * each frame the gap between the curve's displacement and what was already consumed; it ends at
 * the decay duration or returns leftover velocity when scrolling is blocked.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.exp

class DampedValueSmoother(
    private val timeConstant: Float
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Velocity is divided by the time constant and scaled back on return: 1000 with a constant
        // of 2 becomes 500 here.
        val velocity = initialVelocity.toDouble() / timeConstant
        val duration = FlingDecay.durationFor(velocity)
        if (duration == 0.0) return 0.0f

        val startNanos = (withFrameNanos(FrameTimeReader(5)) as Number).toLong()
        var consumed = 0.0f
        while (true) {
            val frameNanos = (withFrameNanos(FrameTimeReader(5)) as Number).toLong()
            val elapsed = (frameNanos - startNanos) / 1E09
            require(abs(velocity) <= Double.MAX_VALUE && abs(elapsed) <= Double.MAX_VALUE)
            // Clamping to the duration keeps the curve from advancing past its end on a late
            // frame.
            val time = elapsed.coerceIn(0.0, FlingDecay.durationFor(velocity))
            val decay = exp(-FlingDecay.rate * time)
            val remainingVelocity = velocity * decay
            val scale = timeConstant.toDouble()
            val delta = ((1.0 - decay) * (0.998 * velocity / 2.0000000000000018) * scale).toFloat() - consumed
            val scrolled = scrollBy(delta)
            consumed += scrolled
            // Scrolling was blocked: hand the remaining velocity back
            if (abs(delta - scrolled) > 0.5f) return (remainingVelocity * scale).toFloat()
            if (!(elapsed < duration)) return 0.0f
        }
    }
}
