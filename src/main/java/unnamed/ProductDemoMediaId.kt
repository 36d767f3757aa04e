package unnamed

/** A media item of a demo device, numbered by the device's media sequence. */
data class ProductDemoMediaId(@JvmField val target: ProductDemoTarget, @JvmField val sequence: Long)
