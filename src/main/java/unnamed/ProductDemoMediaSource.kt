package unnamed

/** One piece of media that a newly added demo device starts with, under its name. */
data class ProductDemoMediaSource(@JvmField val name: String, @JvmField val media: MediaInput)

/** Hands a new demo device the media it starts with. */
class DemoMediaProvider(private val items: List<ProductDemoMediaSource>) : () -> List<ProductDemoMediaSource> {
    override fun invoke(): List<ProductDemoMediaSource> = items
}
