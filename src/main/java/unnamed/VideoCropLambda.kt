package unnamed

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The video editor's crop job, as startCrop runs it: the trimmed range [start, end) of the picked
 * video (seconds), a frame every 100 ms cut to the square crop, then the JPEG sequence that
 * planSequence fits within the payload limit, as one animation.
 */
class VideoCropLambda(
    private val file: File,
    private val crop: ProductCropRect,
    private val start: Double,
    private val end: Double,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : ef0 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? =
        suspend { export() }.startCoroutineUninterceptedOrReturn(second as Continuation<MediaInput>)

    private suspend fun export(): MediaInput {
        val count = ((end - start) * 10.0).roundToInt()
        // An animation holds 1 to 120 frames, so the clip is at most 12 s.
        require(count in 1..120)
        val images = withContext(Dispatchers.IO) {
            MediaCodecFactory().openFrameSource(file, null, start, count).use { frames ->
                (0 until count).mapTo(ArrayList()) { frames.loadFrame(((it / 10.0 + start) * 1E06).roundToLong(), crop) }
            }
        }
        val plan = withContext(Dispatchers.Default) {
            LinkProtocol.planSequence(images, images.mapTo(ArrayList()) { FrameFeatureExtractor(it) },
                FrameEncoder { quality, image -> DisplayConstants.decodeJpegSize(quality, image) }, {})
        }
        val bytes = ByteArrayOutputStream()
        for (frame in plan.frames) bytes.write(frame as ByteArray)
        return UiHelpers.createValidatedImage(bytes.toByteArray(), MediaKind.Animation, ThrowingAdapter(22))
    }
}
