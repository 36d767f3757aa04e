// HdrSamplingJob's and ExponentialApproach's parts: no caller in the app creates them, so the
// carousel they read and steer is an interface with the members they call.

package unnamed

/** A carousel of pages: where it stands, its page size, its scrolling and scale, its HDR caches. */
interface CarouselPager {
    fun currentIndex(): Int

    val position: CarouselPosition

    fun layout(): CarouselLayout

    val scrollState: CarouselScroll

    val scale: CarouselScale

    /** Keeps the HDR frames around index sampled at rateX and rateY for the density's scale. */
    fun ensureHdrRetained(index: Int, rateX: Double, rateY: Double, scale: Float)

    fun resetCaches(index: Int)
}

/** The current page's offset from its snapped position, in pages. */
interface CarouselPosition {
    val offset: FloatState
}

interface CarouselLayout {
    val itemSize: Int
}

interface CarouselScroll {
    fun isIdle(): Boolean
}

interface CarouselScale {
    val state: ScaleState
}
