/*
 * Plays a two-stage tilt on an AnimatedFloat. It reads durationMs and angle from the device
 * template's motion.direction config and mirrors the angle when not forward, then animates out and
 * back. With motion at 0 or skipMotion set, it snaps to zero and returns.
 */
package unnamed

import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

class DirectionAnimator(
    private val device: NativeProductEnvironment,
    private val sender: AnimatedFloat,
    private val forward: Boolean,
    private val motion: IntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (motion.intValue == 0 || device.skipMotion) {
            sender.snapTo(0f)
            return
        }

        val he = ThrowingAdapter(19)
        val directionConfig = device.config.section("device-template")
            .getJSONObject("motion")
            .getJSONObject("direction")

        val durMs = ColorUtil.readFloat(directionConfig, "durationMs").toInt()
        val f = ColorUtil.readFloat(directionConfig, "angle") * (if (!forward) -1 else 1)
        // Out to the angle in a third of the time, back to zero in the rest.
        sender.animateTo(f, PainterCacheKey(durMs / 3, he::interpolate))
        // Integer division splits the duration: 1000 ms gives 333 ms out and 666 ms back.
        sender.animateTo(0f, PainterCacheKey(durMs * 2 / 3, he::interpolate))
    }
}
