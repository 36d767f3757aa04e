package unnamed

import kotlinx.coroutines.CoroutineScope

class DirectionAnimator(
    private val device: NativeProductEnvironment,
    private val sender: Supplier,
    private val forward: Boolean,
    private val motion: ScrollController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no motion or skipMotion set, the sender is reset to 0 without animating.
        if (motion.current() == 0 || device.skipMotion) {
            sender.jumpTo(0f)
            return
        }

        val he = ThrowingAdapter(19)
        val directionConfig = device.config.section("device-template")
            .getJSONObject("motion")
            .getJSONObject("direction")

        val durMs = ColorUtil.readFloat(directionConfig, "durationMs").toInt()
        val f = ColorUtil.readFloat(directionConfig, "angle") * (if (!forward) -1 else 1)
        // Out to the angle in a third of the time, back to zero in the rest.
        sender.moveTo(f, TimedMotion(durMs / 3, he))
        // Integer division. For example, durMs = 100 gives 33 ms out and 66 ms back.
        sender.moveTo(0f, TimedMotion(durMs * 2 / 3, he))
    }
}
