package unnamed

import android.media.Image

/**
 * A decoder output buffer held by HdrFrameDecoder: its index and time, the image read from it,
 * and the frame encoded for the crop it was last asked for.
 */
class DecodedFrame(
    @JvmField val index: Int,
    @JvmField val presentationTimeUs: Long,
) {
    @JvmField var image: Image? = null
    @JvmField var crop: ProductCropRect? = null
    @JvmField var encoded: ByteArray? = null
    @JvmField var released: Boolean = false
}
