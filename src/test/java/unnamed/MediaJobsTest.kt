package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The media editors' jobs: a photo cropped square to a JPEG, a trimmed video exported as JPEG frames. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest {
    /** Red on the left half, blue on the right. */
    private fun halves(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        for (y in 0 until height) for (x in 0 until width / 2) bitmap.setPixel(x, y, Color.RED)
        return bitmap
    }

    private fun decode(jpeg: ByteArray): Bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)

    @Test
    fun cropsAPhotoSquareToJpeg(): Unit = runBlocking {
        val photo = halves(400, 300)
        // The editor's first selection: the middle square of the photo.
        val crop = FrameExtractor.createScaledFrame(1.0, 400, 300).toCropRect()
        val media = LinkProtocol(0).encodeProductImage(photo, crop) as MediaInput
        assertEquals(MediaKind.Image, media.kind)
        assertTrue(media.bytes.size in 1..1835008)
        val image = decode(media.bytes)
        assertEquals(240, image.width)
        assertEquals(240, image.height)
        assertTrue(Color.red(image.getPixel(5, 120)) > 200 && Color.blue(image.getPixel(235, 120)) > 200)

        // A selection that is not square in pixels is refused.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { LinkProtocol(0).encodeProductImage(photo, ProductCropRect(0.0, 0.0, 1.0, 1.0)) }
        }
    }

    @Test
    fun cropsAnAvatarTo512Png(): Unit = runBlocking {
        val photo = halves(400, 300)
        val crop = FrameExtractor.createScaledFrame(1.0, 400, 300).toCropRect()
        @Suppress("UNCHECKED_CAST")
        val render = AvatarSuspendLambda(photo, crop, null, 0) as suspend CoroutineScope.() -> Any?
        val media = withContext(Dispatchers.Default, render) as MediaInput
        assertEquals(MediaKind.Avatar, media.kind)
        val avatar = decode(media.bytes)
        assertEquals(512, avatar.width)
        assertEquals(512, avatar.height)
        assertEquals(Color.RED, avatar.getPixel(10, 256))
        assertEquals(Color.BLUE, avatar.getPixel(500, 256))
    }

    @Test
    fun exportsATrimmedVideoAsJpegFrames(): Unit = runBlocking {
        // A 320x240 clip as Robolectric's media shadows describe it.
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val source = DataSource.toDataSource(file.absolutePath)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), ByteArray(64))
        ShadowMediaMetadataRetriever.addFrame(source, 0, halves(320, 240))
        val crop = FrameExtractor.createScaledFrame(1.0, 320, 240).toCropRect()

        // The clip trimmed to 0.5..1.7 s: twelve frames, 100 ms apart, as the editor's crop job.
        @Suppress("UNCHECKED_CAST")
        val media = (VideoCropLambda(file, crop, 0.5, 1.7, context, null, 0) as suspend (Any?) -> Any?)(null) as MediaInput
        assertEquals(MediaKind.Animation, media.kind)
        val frames = MediaFrames.splitFrames(media.bytes)
        assertEquals(12, frames.size)
        assertTrue(frames.size * 4 + 16 + media.bytes.size <= 1835008)
        val first = decode(frames[0])
        assertEquals(240, first.width)
        assertEquals(240, first.height)

        // More than 12 s is more than the device's 120 frames.
        @Suppress("UNCHECKED_CAST")
        val tooLong = VideoCropLambda(file, crop, 0.0, 12.5, context, null, 0) as suspend (Any?) -> Any?
        assertThrows(IllegalArgumentException::class.java) { runBlocking { tooLong(null) } }
    }

    /** The sequence plan lowers qualities until the frames fit the payload limit, and refuses frames that never fit. */
    @Test
    fun sequencePlanFitsTheLimitOrRefuses(): Unit = runBlocking {
        val images = (0 until 12).mapTo(ArrayList()) { frame -> ByteArray(240 * 240 * 4) { (it * (frame + 1)).toByte() } }
        val features = images.mapTo(ArrayList()) { FrameFeatureExtractor(it) }
        // 2000 bytes per quality step: twelve frames at 85 would take 2,040,000 bytes.
        val plan = LinkProtocol.planSequence(images, features, FrameEncoder { quality, _ -> Frame(ByteArray(quality * 2000), 1.0) }, {})
        val sizes = plan.frames.map { (it as ByteArray).size }
        assertTrue(12 * 4 + 16 + sizes.sum() <= 1835008)
        assertTrue(plan.qualities.all { it as Int in 61..84 })

        // 160,000 bytes a frame is over the limit even at quality 60.
        assertThrows(SequenceTooLargeException::class.java) {
            runBlocking { LinkProtocol.planSequence(images, features, FrameEncoder { _, _ -> Frame(ByteArray(160000), 1.0) }, {}) }
        }
    }

    /** The device's media rules: 240x240 frames, 1 to 120 of them in an animation, and a 512x512 PNG avatar. */
    @Test
    fun mediaOfAnotherSizeOrFrameCountIsRefused() {
        fun jpeg(side: Int): ByteArray = java.io.ByteArrayOutputStream().also {
            halves(side, side).compress(Bitmap.CompressFormat.JPEG, 80, it)
        }.toByteArray()
        val frame = jpeg(240)
        val animation = { count: Int -> (0 until count).fold(ByteArray(0)) { all, _ -> all + frame } }
        assertEquals(120, UiHelpers.createValidatedImage(animation(120), MediaKind.Animation, ThrowingAdapter(22)).format)
        val tooMany = assertThrows(ConfigError::class.java) {
            UiHelpers.createValidatedImage(animation(121), MediaKind.Animation, ThrowingAdapter(22))
        }
        assertEquals("InvalidMedia", tooMany.message)
        assertThrows(IllegalArgumentException::class.java) {
            UiHelpers.createValidatedImage(frame + jpeg(100), MediaKind.Animation, ThrowingAdapter(22))
        }
        // An avatar must be the 512x512 PNG, not a JPEG of that size.
        assertThrows(IllegalArgumentException::class.java) {
            UiHelpers.createValidatedImage(jpeg(512), MediaKind.Avatar, ThrowingAdapter(21))
        }
    }

    /** Two fingers spreading zoom the crop by the ratio of their spacing; a third finger blocks the gesture. */
    @Test
    fun pinchZoomsTheCropAndAThirdFingerBlocks() {
        val gesture = PinchZoomController()
        val crop = FrameExtractor.createScaledFrame(1.0, 400, 300)
        fun touch(vararg points: Point2) = LinkedHashMap<Long, Point2>().apply { points.forEachIndexed { id, p -> put(id.toLong(), p) } }
        gesture.update(touch(Point2(0.2, 0.5), Point2(0.6, 0.5)), crop, 1000.0)
        val zoomed = gesture.update(touch(Point2(0.18, 0.5), Point2(0.62, 0.5)), crop, 1000.0)
        assertEquals(Gesture.Zoom, gesture.state)
        assertEquals(1.1, zoomed.scale, 1e-9)

        gesture.update(touch(Point2(0.18, 0.5), Point2(0.62, 0.5), Point2(0.4, 0.4)), zoomed, 1000.0)
        assertEquals(Gesture.Blocked, gesture.state)
        assertEquals(zoomed, gesture.update(touch(Point2(0.1, 0.5), Point2(0.7, 0.5)), zoomed, 1000.0))
    }
}
