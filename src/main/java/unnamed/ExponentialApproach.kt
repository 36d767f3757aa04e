/*
 * Scrolls a carousel from its fractional position to a target index along a critically damped
 * curve, one scrollBy per frame, then jumps the last gap once it is under a tenth of the
 * precision.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

class ExponentialApproach(
    private val targetIndex: Int,
    private val items: CarouselPager,
    private val stiffness: Double,
    private val mass: Double,
    private val precision: Float
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scrollScope: ScrollScope) {
        // Target 3 from index 1 with offset 0.25 and item size 100 gives a distance of 175.
        val distance = (targetIndex - items.currentIndex() - (items.position.offset as FloatState).get()) *
            items.layout().itemSize
        var scrolled = 0.0f
        val startNanos = (withFrameNanos(FrameTimeReader(5)) as Number).toLong()
        while (true) {
            val frameNanos = (withFrameNanos(FrameTimeReader(5)) as Number).toLong()
            val elapsed = (frameNanos - startNanos) / 1E09
            require(
                abs(stiffness) <= Double.MAX_VALUE && stiffness > 0.0 &&
                    abs(mass) <= Double.MAX_VALUE && mass > 0.0
            )
            var time = 0.0
            if (abs(elapsed) <= Double.MAX_VALUE) {
                time = if (elapsed < 0.0) 0.0 else elapsed
            }
            // Critically damped approach towards the full distance
            val frequency = sqrt(stiffness / mass)
            // With stiffness 400 and mass 1 the frequency is 20, so at 0.1 s the curve has covered
            // 1 - 3*exp(-2), about 59% of the distance.
            scrolled += scrollScope.scrollBy(
                ((1.0 - exp(-frequency * time) * (frequency * time + 1.0)) * distance).toFloat() - scrolled
            )
            val remaining = distance - scrolled
            if (!(abs(remaining) >= precision * 0.1f)) {
                scrollScope.scrollBy(remaining)
                return
            }
        }
    }
}
