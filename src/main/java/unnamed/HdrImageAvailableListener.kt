package unnamed

import android.media.ImageReader
import kotlinx.coroutines.channels.Channel

/**
 * Signals the reader's frames channel (conflated) that an image is ready; the acquire
 * (SurfaceImageSuspend kind 3) takes it from the reader.
 */
class HdrImageAvailableListener(@JvmField val owner: HdrImageReader) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        @Suppress("UNCHECKED_CAST")
        (owner.frames as Channel<Any?>).trySend(Unit)
    }
}
