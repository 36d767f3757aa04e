/*
 * Runs one pass, after awaiting a frame, that either keeps HDR data retained or resets caches for
 * the pager's current index. It exits early when enabledFlag is true, when the scroll state is
 * idle, or when the scale is effectively zero. Otherwise hdrEnabled and useSampling together
 * choose retention, which uses the rates and the density scale.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class HdrSamplingJob(
    private val sampler: CarouselPager,
    private val hdrEnabled: Boolean,
    private val useSampling: Boolean,
    private val rateX: Double,
    private val rateY: Double,
    private val scaleProvider: Density,
    private val enabledFlag: ActionBinding
) {
    suspend fun run() {
        if (enabledFlag.value == true) return
        frameClockOf(coroutineContext).awaitFrame(FrameTimeReader(1))
        val stateB = sampler.scrollState
        val isIdle = stateB.isIdle()
        if (isIdle) return
        val scale = sampler.scale
        val scaleValue = (scale.state as ScaleState).floatValue()
        if (abs(scaleValue) <= 1.0E-4f) return
        if (hdrEnabled && useSampling) {
            val state = sampler.currentIndex()
            val scaledRate = scaleProvider.scale()
            sampler.ensureHdrRetained(state, rateX, rateY, scaledRate)
        } else {
            val stateA = sampler.currentIndex()
            sampler.resetCaches(stateA)
        }
    }
}
