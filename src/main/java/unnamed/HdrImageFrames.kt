package unnamed

import android.media.Image

/**
 * The image the reader received for a frame rendered at presentationUs (SurfaceImageSuspend kind 3:
 * it fails on an image of another time).
 */
suspend fun HdrImageReader.acquireImage(presentationUs: Long): Image =
    SurfaceImageSuspend(3, presentationUs, this).run() as Image
