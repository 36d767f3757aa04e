package unnamed

import android.media.Image
import android.media.ImageReader
import kotlinx.coroutines.channels.Channel

/**
 * Hands each image the reader gets to its frames channel, which keeps only the newest: an image
 * still waiting there is closed first, so the reader never runs out of images.
 */
class HdrImageAvailableListener(@JvmField val owner: HdrImageReader) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage() ?: return
        @Suppress("UNCHECKED_CAST")
        val frames = owner.frames as Channel<Image>
        frames.tryReceive().getOrNull()?.close()
        if (frames.trySend(image).isFailure) image.close()
    }
}
