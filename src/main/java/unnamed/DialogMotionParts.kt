// The pieces DialogMotionRunner (the open and close motion of menus and dialogs) and its
// SpringSimulation name and the first commit lacks.
package unnamed

/** A spring's position and velocity at one time. */
class MotionState(@JvmField val position: Double, @JvmField val velocity: Double)

/** Sets the float state (the motion writes each frame's value and the end value). */
fun FloatState.update(value: Float) = setValue(value)

/**
 * One frame of the motion: each state takes its spring's position at the frame's time (seconds on
 * the same nanoTime clock the springs were started on).
 */
class SpringFrameCallback(
    private val offsetSpring: SpringSimulation,
    private val alphaSpring: SpringSimulation,
    private val radiusSpring: SpringSimulation,
    private val sizeState: FloatState,
    private val alphaState: FloatState,
    private val radiusState: FloatState,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val now = frameTimeNanos / 1_000_000_000.0
        sizeState.update(offsetSpring.getStateAt(now).position.toFloat())
        alphaState.update(alphaSpring.getStateAt(now).position.toFloat())
        radiusState.update(radiusSpring.getStateAt(now).position.toFloat())
    }
}
