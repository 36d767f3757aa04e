package unnamed

import android.media.Image
import kotlinx.coroutines.channels.Channel

/**
 * The image the reader received for a frame rendered at presentationUs; images of other times
 * are closed and skipped.
 */
suspend fun HdrImageReader.acquireImage(presentationUs: Long): Image {
    @Suppress("UNCHECKED_CAST")
    val images = frames as Channel<Image>
    while (true) {
        val image = images.receive()
        if (image.timestamp / 1000L == presentationUs) return image
        image.close()
    }
}
