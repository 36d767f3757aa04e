/*
 * Models an elastic level that builds up when drag deltas go past what emit consumes, then relaxes
 * to zero. processPair and stepValue handle packed per-drag deltas, with x in the high 32 bits and
 * y in the low 32 bits. runSmoothing handles a release velocity, then animates the level down
 * frame by frame. In stereo mode both paths swap x and y, so the logic always acts on y. The level
 * is the state they share, and isActive reports whether it is nonzero.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.exp

class Inertia(private val sampleRate: Float, val stereo: Boolean) : SoundSource {
    /**
     * Held in sampleRate-scaled units; the math divides by sampleRate before using it.
     */
    @JvmField val level = Duration3Holder(0f)
    override val isActive: Boolean get() = level.value != 0f
    private var maxRate = 1.0
    private val envelope = ActiveEnvelope(this)
    override fun getEnvelope(): StyleBase = envelope

    override suspend fun process(timeNs: Duration3, emit: suspend (Duration3) -> Duration3) {
        if (stereo) {
            // Swap the axes so the smoothing always runs on the y component.
            runSmoothing(duration3Of(timeNs.y, timeNs.x)) { velocity ->
                val consumed = emit(duration3Of(velocity.y, velocity.x))
                duration3Of(consumed.y, consumed.x)
            }
        } else {
            runSmoothing(timeNs, emit)
        }
    }

    /**
     * Mirrors the axis swap in process for the packed path; channels is passed through to
     * stepValue.
     */
    override fun processPair(packed: Long, channels: Int, emit: (PackedOffset) -> PackedOffset): Long {
        return if (stereo) {
            // Swap the two packed halves, step, and swap the result back.
            val l = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
            val r = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
            // For example x=3, y=5 is stepped as x=5, y=3; emit still sees the original
            // orientation, and the result is swapped back at the end.
            val rl = stepValue(
                java.lang.Float.floatToRawIntBits(r).let { it.toLong() and 0xFFFFFFFFL } or
                    (java.lang.Float.floatToRawIntBits(l).let { it.toLong() and 0xFFFFFFFFL } shl 32),
                channels
            ) { offset ->
                val swapped = emit(PackedOffset((offset.packedValue shl 32) or (offset.packedValue ushr 32)))
                PackedOffset((swapped.packedValue shl 32) or (swapped.packedValue ushr 32))
            }
            val rll = java.lang.Float.intBitsToFloat((rl and 0xFFFFFFFFL).toInt())
            val rr = java.lang.Float.intBitsToFloat((rl shr 32).toInt())
            (java.lang.Float.floatToRawIntBits(rll).let { it.toLong() and 0xFFFFFFFFL } shl 32) or
                (java.lang.Float.floatToRawIntBits(rr).let { it.toLong() and 0xFFFFFFFFL })
        } else {
            stepValue(packed, channels, emit)
        }
    }

    /**
     * Hands the velocity to [targetFn] (or a zero velocity while a level is still
     * set) and then lets the level decay back to zero frame by frame.
     */
    suspend fun runSmoothing(timeNs: Duration3, targetFn: suspend (Duration3) -> Duration3) {
        // While a level is still set, targetFn gets a zero velocity and the whole velocity goes to
        // smoothing. Otherwise only the part targetFn did not consume remains.
        val remaining = if (level.value != 0f) {
            targetFn(Duration3(0L))
            timeNs
        } else {
            timeNs - targetFn(timeNs)
        }

        val inputRate = sampleRate.toDouble()
        val xn = level.value / inputRate
        val yn = remaining.y / inputRate
        // With no level and a normalized remaining velocity of at most 10, there is nothing to
        // animate.
        if (xn == 0.0 && abs(yn) <= 10.0) return

        val start = frameClockOf(coroutineContext).awaitFrame { it }
        while (true) {
            val now = frameClockOf(coroutineContext).awaitFrame { it }
            // Frame times are in nanoseconds, so tau is seconds since the first awaited frame.
            val tau = (now - start) / 1E9
            require(abs(xn) <= Double.MAX_VALUE && abs(yn) <= Double.MAX_VALUE && abs(tau) <= Double.MAX_VALUE)

            val tauClamped = if (tau < 0.0) 0.0 else tau
            // Level follows (p0 * t + x0) * e^(-10.8 t); hDot is its derivative.
            val p1 = 0.98 * yn - 10.0 * xn
            val p0 = xn * 10.8 + p1
            val decay = exp(-10.8 * tauClamped)
            val hVal = (p0 * tauClamped + xn) * decay

            setLevel((sampleRate * hVal).toFloat())

            val hDot = (p1 - p0 * 10.8 * tauClamped) * decay
            // Both thresholds are in normalized units. A 2 s cap ends the loop even if the level
            // is still moving.
            if (abs(hVal) <= 0.5 && abs(hDot) <= 10.0 || tau >= 2.0) {
                setLevel(0f)
                return
            }
        }
    }

    fun stepValue(inputValue: Long, channels: Int, emit: (PackedOffset) -> PackedOffset): Long {
        // Only channel value 1 goes through the elastic logic; any other value passes straight to
        // emit.
        if (channels != 1) {
            return emit(PackedOffset(inputValue)).packedValue
        }

        val scale = sampleRate.toDouble()
        val targetU = level.value / scale
        val rate = maxRate
        require(Math.abs(targetU) <= Double.MAX_VALUE && Math.abs(rate) <= Double.MAX_VALUE && rate > 0.0)

        // Keep a little headroom below the limit so the division below stays finite.
        val headroom = rate - 0.001
        // For example, rate 1 and targetU 0.5 give dragged = 0.5 / (0.5 * 0.55) ≈ 1.82.
        val absU = Math.abs(targetU)
        val clampedTargetU = if (absU > headroom) headroom else absU
        // Drag distance that corresponds to the current level.
        val dragged = Math.signum(targetU) * clampedTargetU * rate / ((rate - clampedTargetU) * 0.55)

        var value = inputValue
        val released: Float
        // With no level, the whole input goes to emit unchanged.
        if (dragged == 0.0) {
            released = 0f
        } else {
            val yBits = (inputValue and 0xFFFFFFFFL).toInt()
            val total = java.lang.Float.intBitsToFloat(yBits) / sampleRate + dragged
            if (Math.signum(total) == Math.signum(dragged)) {
                // Still pulled the same way: the level takes the whole y delta.
                setLevel((Elasticity.damp(total, maxRate) * scale).toFloat())
                // Only x is offered to emit, with y zeroed; the returned x is kept and the input y
                // is reported as consumed.
                val xOnly = (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((inputValue shr 32).toInt())).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                val x = java.lang.Float.intBitsToFloat((emit(PackedOffset(xOnly)).packedValue shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat(yBits)
                return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL) or
                    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32)
            }
            // The delta crosses back over zero, so the level is dropped first. For example,
            // sampleRate 1, dragged 1.82 and y -3 give total -1.18 and released -1.82, and y -1.18
            // goes on to emit.
            released = (-dragged * scale).toFloat()
            setLevel(0f)
            val x = java.lang.Float.intBitsToFloat((inputValue shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(yBits) - released
            value = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL) or
                (java.lang.Float.floatToRawIntBits(x).toLong() shl 32)
        }

        val result = emit(PackedOffset(value)).packedValue
        val resultYBits = (result and 0xFFFFFFFFL).toInt()
        val leftover = java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt()) -
            java.lang.Float.intBitsToFloat(resultYBits)
        // Whatever y emit leaves unconsumed becomes the new level, after damping against maxRate.
        if (leftover != 0f) {
            setLevel((Elasticity.damp(leftover / scale, maxRate) * scale).toFloat())
        }
        val resultX = java.lang.Float.intBitsToFloat((result shr 32).toInt())
        // Adding released and leftover back means the reported y equals the input y on every path,
        // up to float rounding.
        val resultY = java.lang.Float.intBitsToFloat(resultYBits) + released + leftover
        return (java.lang.Float.floatToRawIntBits(resultX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(resultY).toLong() and 0xFFFFFFFFL)
    }

    fun setLevel(float: Float) {
        level.set(float)
    }
}
