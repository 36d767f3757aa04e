/*
 * Decodes video frames with MediaCodec, fed from a MediaExtractor, and turns the frame chosen for
 * a requested presentation time into cropped pixel bytes. renderFrame pulls frames through
 * dequeueFrame and keeps at most two codec output buffers held, frameBefore and frameAfter, which
 * bracket the target, so requests must come in non-decreasing time order. The chosen frame's Image
 * comes straight from the codec or, when yuvSampler is set, from rendering the buffer to that
 * reader. encodeCropped then uses hardware-buffer sampling, an SDR converter, or a GPU path with a
 * CPU fallback. close releases frames, codec, extractor and samplers in nested finally blocks so
 * one failure does not skip the rest.
 */
package unnamed

import android.media.Image
import android.media.MediaCodec
import android.media.MediaExtractor
import com.pethesya.link.product.media.ProductJpeg
import java.io.Closeable
import java.lang.ref.Reference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

class HdrFrameDecoder(
    val extractor: MediaExtractor,
    val codec: MediaCodec,
    val config: ProductVideoColorMetadata,
    allocateOnInit: Boolean,
    val yuvSampler: HdrImageReader?
) : Closeable {

    /**
     * These start from the configured values and are overwritten when the codec reports a new
     * output format; colorStandard feeds the SDR conversion.
     */
    var colorStandard: Int? = config.standard
    var colorRange: Int? = config.range
    var inputEnded: Boolean = false
    var outputEnded: Boolean = false
    val bufferInfo = MediaCodec.BufferInfo()
    var frameBefore: DecodedFrame? = null
    var frameAfter: DecodedFrame? = null
    var lastPresentationUs: Long? = null
    /**
     * -1 lets the first request at any non-negative time pass the ordering check in renderFrame.
     */
    var lastRequestUs: Long = -1L
    var closed: Boolean = false
    /**
     * Created only for a valid HDR config, and asked for its native handle at once.
     */
    val hardwareYuv: JpegEncoderHandle? = run {
        if (config.isValid()) JpegEncoderHandle(allocateOnInit).also { it.ensureNativeHandle() } else null
    }

    companion object {
        @JvmField
        val frameExtractor = FrameExtractor(28)
    }

    /**
     * Runs a feed-and-drain loop until a frame with data comes out, and returns it still held by
     * the codec. Each pass queues at most one input sample without waiting, then waits up to 10 ms
     * for output. It returns null only after end of stream.
     */
    suspend fun dequeueFrame(): DecodedFrame? {
        // 10,000,000,000 ns is a ten-second budget shared by all passes.
        val deadline = System.nanoTime() + 10000000000L
        while (true) {
            if (outputEnded || System.nanoTime() >= deadline) {
                // On timeout outputEnded is false, so check throws; at end of stream it returns
                // null instead.
                check(outputEnded) { "HDR decoder timed out" }
                return null
            }
            coroutineContext.ensureActive()
            if (!inputEnded) {
                coroutineContext.ensureActive()
                val inputBufferId = codec.dequeueInputBuffer(0L)
                if (inputBufferId >= 0) {
                    val buffer = checkNotNull(codec.getInputBuffer(inputBufferId))
                    val sampleSize = extractor.readSampleData(buffer, 0)
                    if (sampleSize < 0) {
                        // A negative size means the extractor has no more samples, so an empty
                        // buffer flagged end-of-stream (4) is queued and input stops.
                        codec.queueInputBuffer(inputBufferId, 0, 0, 0L, 4)
                        inputEnded = true
                    } else {
                        codec.queueInputBuffer(inputBufferId, 0, sampleSize, extractor.sampleTime, 0)
                        extractor.advance()
                    }
                }
            }
            val outputBufferId = codec.dequeueOutputBuffer(bufferInfo, 10000L)
            // -2 is MediaCodec's output-format-changed signal; the new colour keys are read and
            // checked against config.
            if (outputBufferId == -2) {
                val format = codec.outputFormat
                colorStandard = format.getInteger("color-standard")
                colorRange = format.getInteger("color-range")
                val transfer = format.getInteger("color-transfer")
                // For a valid HDR config, the standard, transfer and range must all match the
                // config exactly or decoding fails.
                if (config.isValid()) {
                    if (colorStandard != config.standard) {
                        error("Decoder changed HDR encoding")
                    }
                    val expectedTransfer = config.transfer
                    if (expectedTransfer == null || transfer != expectedTransfer || colorRange != config.range) {
                        error("Decoder changed HDR encoding")
                    }
                } else {
                    // Otherwise only the listed standard and range codes with transfer 3 pass, and
                    // a config colour space also pins the standard and range.
                    check(listOf(1, 2, 4).contains(colorStandard) && transfer == 3 && listOf(1, 2).contains(colorRange))
                    if (config.colorSpace() != null) {
                        check(colorStandard == config.standard && colorRange == config.range)
                    }
                }
            }
            // Negative ids such as try-again or format change carry no buffer, so the loop goes
            // on.
            if (outputBufferId < 0) continue
            val flags = bufferInfo.flags
            if ((flags and 4) != 0) outputEnded = true
            // Buffers with data that are not codec-config (flag 2) are returned still held; empty
            // or config buffers, including a bare end-of-stream buffer, are released here.
            if (bufferInfo.size > 0 && (flags and 2) == 0) {
                return DecodedFrame(outputBufferId, bufferInfo.presentationTimeUs)
            }
            codec.releaseOutputBuffer(outputBufferId, false)
        }
    }

    /** Decodes up to the first frame of targetUs, so that a decoder that cannot fails here. */
    suspend fun prepare(targetUs: Long, crop: ProductCropRect?) {
        if (crop != null) renderFrame(targetUs, crop)
    }

    /**
     * Returns pixels for the frame at or before targetUs, or for the first later frame when none
     * precedes it. Example: with frames held at 0 and 33333 us, a request for 20000 uses 0, one
     * for 33333 uses the exact later frame, and one for 40000 first moves 33333 into frameBefore
     * and decodes further.
     */
    suspend fun renderFrame(targetUs: Long, crop: ProductCropRect): ByteArray? {
        // Times must not go backward, because frames already passed have been released.
        require(targetUs >= lastRequestUs && !closed)
        lastRequestUs = targetUs
        val after = frameAfter
        // The old after-frame is now behind the target, so it becomes the before-frame and the
        // previous before-frame is released.
        if (after != null && after.presentationTimeUs < targetUs) {
            releaseFrame(frameBefore)
            frameBefore = frameAfter
            frameAfter = null
        }
        if (frameAfter == null && !outputEnded) {
            coroutineContext.ensureActive()
            var next: DecodedFrame? = dequeueFrame()
            while (next != null) {
                val presentationUs = next.presentationTimeUs
                // Frames before the target replace frameBefore, releasing the older one; a frame
                // at or after the target ends the search.
                if (presentationUs < targetUs) {
                    val before = frameBefore
                    if (before != null && presentationUs < before.presentationTimeUs) {
                        releaseFrame(next)
                        error("Decoder timestamps are not ordered")
                    }
                    releaseFrame(before)
                    frameBefore = next
                } else {
                    frameAfter = next
                }
                // At end of stream with no after-frame, the last before-frame is used.
                if (frameAfter != null || outputEnded) break
                coroutineContext.ensureActive()
                next = dequeueFrame()
            }
        }
        var selectedFrame = frameBefore
        val exactFrame = frameAfter
        // Prefer the next frame when it matches exactly or nothing precedes the target
        if (exactFrame != null && exactFrame.presentationTimeUs == targetUs || selectedFrame == null) {
            selectedFrame = exactFrame
        }
        // Throws if the decoder has produced no frame at all.
        val frame = checkNotNull(selectedFrame)
        val outputIndex = frame.index
        val presentationUs = frame.presentationTimeUs
        lastPresentationUs = presentationUs
        coroutineContext.ensureActive()
        // Cached bytes are only valid for the crop they were made with.
        if (frame.crop != crop) {
            frame.encoded = null
            frame.crop = crop
        }
        val cachedFrame: ByteArray? = frame.encoded
        if (cachedFrame != null) return cachedFrame
        try {
            var selectedImageFrame: Image? = frame.image
            if (selectedImageFrame == null) {
                val sampler = yuvSampler
                // Without a sampler, the Image is read straight from the codec buffer, which stays
                // held.
                if (sampler == null) {
                    selectedImageFrame = checkNotNull(codec.getOutputImage(outputIndex))
                } else {
                    val hardware = hardwareYuv
                    check(hardware != null && hardware.isReady()) { "Hardware YUV sampling unavailable" }
                    // Rendering to the surface hands the buffer back to the codec, so it is marked
                    // released, and the Image is fetched from the sampler by timestamp with a
                    // ten-second limit.
                    codec.releaseOutputBuffer(outputIndex, true)
                    frame.released = true
                    selectedImageFrame = withTimeout(10000L) { sampler.acquireImage(presentationUs) }
                }
                frame.image = selectedImageFrame
            }
            try {
                val encoded = encodeCropped(selectedImageFrame, crop)
                frame.encoded = encoded
                return encoded
            } finally {
                // Keeps the Image and sampler reachable until native encoding has finished with
                // their buffers.
                Reference.reachabilityFence(selectedImageFrame)
                Reference.reachabilityFence(yuvSampler)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (yuvSampler != null) throw MediaAccessException(e)
            throw e
        }
    }

    /**
     * Closes any Image, then returns the buffer to the codec unless it was already rendered or
     * released. It does nothing on null, and a second call for the same frame does not release the
     * buffer again.
     */
    fun releaseFrame(frame: DecodedFrame?) {
        if (frame == null) return
        try {
            frame.image?.close()
        } finally {
            if (!frame.released) {
                codec.releaseOutputBuffer(frame.index, false)
                frame.released = true
            }
        }
    }

    /**
     * The closed flag turns a repeated call into a no-op and makes later renderFrame calls fail
     * their require.
     */
    override fun close() {
        if (closed) return
        closed = true
        try {
            releaseFrame(frameBefore)
        } finally {
            frameBefore = null
            try {
                releaseFrame(frameAfter)
            } finally {
                frameAfter = null
                try {
                    codec.stop()
                } finally {
                    try {
                        codec.release()
                    } finally {
                        try {
                            extractor.release()
                        } finally {
                            if (yuvSampler != null) {
                                try {
                                    yuvSampler.close()
                                } finally {
                                    if (hardwareYuv != null) hardwareYuv.close()
                                }
                            } else {
                                if (hardwareYuv != null) hardwareYuv.close()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the normalized crop onto the rotated visible frame and packs the image and crop
     * geometry into one array for the native converters.
     */
    fun encodeCropped(image: Image, crop: ProductCropRect): ByteArray? {
        // Format 54 is 10-bit YCbCr P010, format 35 is YUV_420_888
        val isTenBit = image.format == 54
        check(isTenBit || image.format == 35)
        if (yuvSampler == null) {
            check(image.planes.size == 3)
        }
        val cropRect = image.cropRect
        val rotation = config.rotation
        // At 90 or 270 degrees the visible width and height swap, so the crop is measured in
        // display orientation.
        val frameWidth: Int = if (rotation % 180 == 0) cropRect.width() else cropRect.height()
        val frameHeight: Int = if (config.rotation % 180 == 0) cropRect.height() else cropRect.width()
        // Rejects NaN and infinite values, since both fail this comparison.
        require(listOf(crop.x, crop.y, crop.width, crop.height).all { abs(it) <= Double.MAX_VALUE })
        // Fractions must lie within 0 to 1, with a tiny tolerance for rounding.
        require(
            crop.x >= -1.0E-8 && crop.y >= -1.0E-8 && crop.width > 0.0 && crop.height > 0.0 &&
                crop.x + crop.width <= 1.00000001 && crop.y + crop.height <= 1.00000001
        )
        // The crop must be square in pixels to within 2. Example on 1920x1080: width 0.5625 and
        // height 1.0 give 1080 against 1080 and pass, while 0.5 by 0.5 gives 960 against 540 and
        // fails.
        val aspectMatches = abs(crop.width * frameWidth - crop.height * frameHeight) <= 2.0
        require(aspectMatches)
        // Left and top use floor and right and bottom use ceil, so partly covered pixels are
        // included, and the far edges are clamped to the frame. Example: x 0.25 and width 0.5 on
        // 1000 pixels gives 250 to 750.
        val cropX = floor(max(0.0, crop.x) * frameWidth).toInt()
        val cropY = floor(max(0.0, crop.y) * frameHeight).toInt()
        val right = min(ceil((max(0.0, crop.x) + crop.width) * frameWidth).toInt(), frameWidth)
        val bottom = min(ceil((max(0.0, crop.y) + crop.height) * frameHeight).toInt(), frameHeight)
        val geometry = intArrayOf(
            image.width,
            image.height,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height(),
            config.rotation,
            cropX,
            cropY,
            right - cropX,
            bottom - cropY
        )
        // With a sampler, the 10-bit image's hardware buffer goes straight to the native sampler,
        // and use closes the buffer afterwards.
        if (yuvSampler != null) {
            check(isTenBit && config.isValid())
            val hardwareBuffer = checkNotNull(image.hardwareBuffer)
            hardwareBuffer.use {
                val sampler = checkNotNull(hardwareYuv)
                val fullRange = config.range == 1
                val transfer = checkNotNull(config.transfer)
                return checkNotNull(sampler.sampleHardwareBuffer(hardwareBuffer, geometry, fullRange, transfer)) {
                    "Hardware YUV sampling failed"
                }
            }
        }
        val planes = image.planes
        // slice gives each plane its own buffer, whose position and limit start at the plane's
        // current position.
        val planeBuffers: Array<ByteBuffer> = Array(planes.size) { index -> planes[index].buffer.slice() }
        // Strides are packed as row stride then pixel stride for each plane, which gives six
        // values for three planes.
        val planeStrides = ArrayList<Int>()
        for (plane in planes) {
            planeStrides.add(plane.rowStride)
            planeStrides.add(plane.pixelStride)
        }
        val stridesArray = planeStrides.toIntArray()
        // A config that is not valid takes the SDR path, which accepts only 8-bit input.
        if (!config.isValid()) {
            check(!isTenBit)
            val colorSpace = config.colorSpace()
            val standard = checkNotNull(colorStandard)
            return ProductJpeg.sdrPixels(
                planeBuffers,
                stridesArray,
                geometry,
                standard,
                colorRange == 1,
                colorSpace?.matrix?.copyOf(9),
                if (colorSpace != null) 1.9609375 else 0.0
            )
        }
        val sampler = checkNotNull(hardwareYuv)
        val fullRange = config.range == 1
        val transfer = checkNotNull(config.transfer)
        // Holds the handle's monitor while it checks released and uses or resets nativeHandle.
        synchronized(sampler) {
            check(!sampler.released)
            require(planeBuffers.size == 3 && planeBuffers.all { it.isDirect } && stridesArray.size == 6)
            // The transfer code picks one of two lazily loaded lookup tables; any other code
            // fails.
            val lookup: ByteBuffer = when (transfer) {
                6 -> HdrResourceLoader.hdrCacheB.value
                7 -> HdrResourceLoader.hdrCacheA.value
                else -> throw IllegalStateException("Unsupported HDR transfer")
            }
            sampler.ensureNativeHandle()
            val nativeHandle = sampler.nativeHandle
            // A zero handle means there is no GPU context, so only the CPU path runs.
            if (nativeHandle != 0L) {
                val pixels = ProductJpeg.hdrGpuPixels(nativeHandle, planeBuffers, stridesArray, geometry, isTenBit, fullRange, lookup)
                if (pixels != null) {
                    check(pixels.size == 230400)
                    return pixels
                }
                // The GPU path failed: drop the native handle and fall back to the CPU path
                ProductJpeg.hdrGpuClose(sampler.nativeHandle)
                sampler.nativeHandle = 0L
            }
            // Both paths must produce exactly 230400 bytes.
            val pixels = checkNotNull(ProductJpeg.hdrCpuPixels(planeBuffers, stridesArray, geometry, isTenBit, fullRange, lookup))
            check(pixels.size == 230400)
            return pixels
        }
    }
}
