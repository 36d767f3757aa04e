package unnamed

import kotlin.math.abs
import kotlin.math.sign

/**
 * The rubber band of the app's overscroll (Inertia): a drag of d (in density units) stretches the
 * level to 0.55·d·limit / (limit + 0.55·|d|), which nears limit however far the drag goes; Inertia
 * turns a level back into its drag by the inverse.
 */
object Elasticity {
    @JvmStatic
    fun damp(dragged: Double, limit: Double): Double {
        val pulled = 0.55 * abs(dragged)
        return sign(dragged) * pulled * limit / (limit + pulled)
    }
}

/**
 * The app's fling (DampedValueSmoother): the velocity decays by the factor 0.998 each millisecond,
 * that is as e^(-rate·t), until it is below one density unit per second.
 */
object FlingDecay {
    @JvmField
    val rate: Double = -1000.0 * kotlin.math.ln(0.998)

    private const val STOP_VELOCITY = 1.0

    /** Seconds until the velocity (density units per second) has decayed below the stop velocity. */
    @JvmStatic
    fun durationFor(velocity: Double): Double {
        val speed = abs(velocity)
        return if (speed <= STOP_VELOCITY) 0.0 else kotlin.math.ln(speed / STOP_VELOCITY) / rate
    }
}

/** The frame callbacks the app's frame loops pass to withFrameNanos: each reads the frame's time. */
class FrameTimeReader(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
