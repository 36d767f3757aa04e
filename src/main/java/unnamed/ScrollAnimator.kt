/*
 * create hands the frame scope, as a ScrollConsumer, and the velocity to scrollTo, with
 * Delays.none as the remaining-distance callback. scrollTo reads the item size, the anchor and the
 * fractional position once, then picks a target index. On each frame it evaluates a closed-form
 * damped spring, passes the new pixel delta to the consumer and reports what remains.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

// 플링 속도로 목표 항목을 고르고(느리면 가장 가까운 항목으로 스냅), 남은 거리를
// 감쇠 스프링으로 프레임마다 소비한다. 1/6 항목 이내로 오거나 지나치거나 2초가 지나면 끝난다.
class ScrollAnimator(
    val items: IndexHelper,
    val density: Float,
    val anchorIndex: SessionProvider,
) : FrameProducer  {
    override suspend fun create(source: FrameScope, velocity: Float): Any = scrollTo(source as ScrollConsumer, velocity, Delays.none)

    suspend fun scrollTo(scope: ScrollConsumer, velocity: Float, onRemaining: (Float) -> Unit): Any
    {
        val itemSize = items.layoutInfo().itemSize.toDouble()
        if (itemSize <= 0.0)
            return 0f
        val anchor = (anchorIndex.value() as Number).toInt()
        val position = (items.currentIndex() - anchor).toDouble() + (items.scrollPosition.offsetFraction as FractionHolder).fraction()
        val scale = density.toDouble()
        val velocityUnits = velocity / scale
        val speed = abs(velocityUnits)
        val startVelocity = if (speed < 300.0) 0.0 else velocityUnits
        // With position 0.3, no fling gives floor(0.8) = 0, a forward fling gives floor(0.3) + 1 =
        // 1, and a backward one gives ceil(0.3) − 1 = 0.
        val target = if (startVelocity == 0.0) {
            floor(position + 0.5)
        } else if (startVelocity > 0.0) {
            floor(position) + 1.0
        } else {
            ceil(position) - 1.0
        }
        // The target stays at most one item from the anchor and then inside 0..itemCount−1, so
        // anchor 0 with target −1 ends at 0.
        val targetIndex = (anchor + target.toLong().coerceIn(-1L, 1L)).coerceIn(0L, (items.itemCount() - 1).toLong()).toInt()
        val distance = ((targetIndex - anchor).toDouble() - position) * itemSize / scale
        if (abs(distance) < 0.16666666666666666) {
            scope.consume((distance * scale).toFloat())
            onRemaining(0.0f)
            return 0.0f
        }
        onRemaining((distance * scale).toFloat())
        val startTime = withFrameNanos { it }
        val u = distance
        val s = startVelocity
        var consumed = 0.0f

        var frameTime = withFrameNanos { it }
        while (true)
        {
            val dt = (frameTime - startTime).toDouble() / 1.0E9

            require(abs(0.0) <= Double.MAX_VALUE && abs(u) <= Double.MAX_VALUE && abs(s) <= Double.MAX_VALUE && abs(dt) <= Double.MAX_VALUE)

            // This is 16.275 × sqrt(1 − 0.894²), where 0.894 = 14.54985 / 16.275, so wn ≈ 7.29 is
            // the oscillation rate of the decaying term.
            val wn = sqrt(0.20076399999999994) * 16.275

            val elapsed = if (dt < 0.0) 0.0 else dt
            val initialOffset = 0.0 - u
            val sineCoefficient = (14.54985 * initialOffset + s) / wn
            val decay = exp(-14.54985 * elapsed)
            val phase = wn * elapsed
            val cosine = cos(phase)
            // The spring starts at 0 with velocity s and settles at u, so remaining falls toward
            // zero and changes sign on overshoot.
            val springPosition = decay * (initialOffset * cosine + sineCoefficient * sin(phase)) + u
            val remaining = u - springPosition

            val finished = if (abs(remaining) <= 0.16666666666666666) {
                true
            } else {
                if (sign(remaining) != sign(u))
                    true
                else
                    dt >= 2.0
            }

            val displacement = if (finished) u else springPosition
            val densityValue = density.toDouble()
            // Only the part beyond what the consumer already took is offered, and consumed sums
            // the applied amounts.
            val step = (displacement * densityValue).toFloat() - consumed
            val applied = scope.consume(step)
            consumed += applied

            onRemaining((u * densityValue).toFloat() - consumed)
            // If the consumer took more than half a pixel less than it was offered, the loop stops
            // early.
            if (finished || abs(step - applied) > 0.5f)
                return 0.0f

            frameTime = withFrameNanos { it }
        }
    }
}
