/*
 * Plans per-frame JPEG quality for an image sequence under a byte budget, crops bitmaps to JPEG,
 * and runs a framed request/response protocol with a connected device for proofs, credential
 * queries, pairing and reset. planSequence encodes a few anchor frames, estimates a size curve for
 * every frame from them, and hands the curves to assignQualities. assignQualities uses
 * estimateCost to pick levels and pruneLevels to smooth them within motion segments. The device
 * methods share one pattern: buildFrameHeader builds the request, a caller-supplied exchange sends
 * it, and parseFrame or an inline check validates the reply. isConnected or isAvailable is
 * re-checked after every suspending call so a dropped link fails at once.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.SystemClock
import android.view.WindowManager
import unnamed.compose.Canvas
import unnamed.compose.fillMaxSize
import androidx.compose.runtime.Composable
import unnamed.compose.Modifier
import unnamed.compose.drawIntoCanvas
import unnamed.compose.nativeCanvas
import unnamed.compose.width
import unnamed.compose.height
import com.pethesya.link.MainActivity
import com.pethesya.link.product.media.ProductJpeg
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield

/**
 * Implements several small interfaces with behaviour keyed on kind: equalsMode and toString branch
 * on it, while the remaining overrides return fixed values or window bounds whatever the kind.
 */
class LinkProtocol(@JvmField val kind: Int) : EquivalencePolicy, MetricsCalculator, TimestampedMeasure,
    ModeContract {

    /**
     * Holds the preset instances plus static helpers for sequence encoding, cropping and device
     * framing that the instance methods call.
     */
    companion object {
        @JvmField
        val ModeZero = LinkProtocol(0)

        @JvmField
        val ModeOne = LinkProtocol(1)

        @JvmField
        val ModeTwo = LinkProtocol(2)

        @JvmField
        val ModeThree = LinkProtocol(3)

        @JvmField
        val ModeFour = LinkProtocol(4)

        @JvmField
        val ModeSix = LinkProtocol(6)

        @JvmField
        val ModeSeven = LinkProtocol(7)

        @JvmField
        val ModeEight = LinkProtocol(8)

        @JvmField
        val ModeNine = LinkProtocol(9)

        @JvmField
        val ModeTen = LinkProtocol(10)

        @JvmField
        val ModeEleven = LinkProtocol(11)

        @JvmField
        val CodecTwo = ModeMarker(2)

        @JvmField
        val CodecThree = ModeMarker(3)

        @JvmField
        val CodecFour = ModeMarker(4)

        @JvmField
        val CodecFive = ModeMarker(5)

        @JvmField
        val ModeThirteen = LinkProtocol(13)

        @JvmField
        val ModeFourteen = LinkProtocol(14)

        @JvmField
        val ModeFifteen = LinkProtocol(15)

        @JvmField
        val ModeSixteen = LinkProtocol(16)

        @JvmField
        val CodecSeven = ModeMarker(7)

        @JvmField
        val CodecEight = ModeMarker(8)

        @JvmField
        val ModeEighteen = LinkProtocol(18)

        @JvmField
        val ModeNineteen = LinkProtocol(19)

        @JvmField
        val CodecFifteen = ModeMarker(15)

        @JvmField
        val ModeTwentyOne = LinkProtocol(21)

        @JvmField
        val Decorator = MetricsDecorator()

        /** The state StateHolder's reference starts at: a marker no other value equals. */
        @JvmField
        val Dispatcher = Any()

        /**
         * Encodes every image at a quality between 60 and 85 so the total output plus framing
         * overhead fits the 1835008 limit and no frame above 60 has a cost over 4.4E06. The method
         * makes at most three full passes: each pass encodes with the current levels, recalibrates
         * the estimated curves from the real results, and either returns or lowers levels. It
         * throws SequenceTooLargeException when no pass fits. Progress runs from 0 to 0.2 during
         * anchor encoding, then 0.25 per pass.
         */
        @JvmStatic
        suspend fun planSequence(
            images: ArrayList<ByteArray>,
            frames: ArrayList<FrameFeatureExtractor>,
            encoder: FrameEncoder,
            onProgress: suspend (Double) -> Unit
        ): EncodeResult {
            val size = images.size
            val motion = DoubleArray(size)
            // Motion for frame i is the summed absolute histogram difference from frame i-1,
            // divided by 900. motion[0] stays 0 because frame 0 has no predecessor.
            for (i in 1 until size) {
                var difference = 0.0
                for (k in frames[i].histogram.indices) {
                    difference += abs(frames[i].histogram[k] - frames[i - 1].histogram[k])
                }
                motion[i] = difference / 900.0
            }
            // The frame with the largest jump. The first index wins on ties, and 0 is used when
            // there are no frames.
            val peak = (0..size - 1).maxByOrNull { motion[it] } ?: 0
            // motion[0] is dropped so the median reflects only real frame-to-frame changes.
            // Example: a median of 4 gives 4 * 5 = 20, so the threshold stays at the 35 floor; a
            // median of 10 gives 50.
            val sortedMotion = motion.takeLast((size - 1).coerceAtLeast(0)).sorted()
            val threshold = max(
                35.0,
                if (sortedMotion.isEmpty()) 35.0 else sortedMotion[sortedMotion.size / 2] * 5.0
            )
            val cuts = (1 until size).filter { motion[it] > threshold }
            // Cuts split the indices into half-open segments. With size 10 and cuts [4], the
            // segments are 0 until 4 and 4 until 10. pruneLevels later smooths only inside each
            // segment, so levels can jump at a cut.
            val segments = (listOf(0) + cuts + listOf(size)).zipWithNext().map { (from, to) -> from until to }

            // evenly spread samples plus the two top-ranked frames and the frames around the largest jump
            val samples = (0 until min(size, 8)).map {
                (it.toDouble() * (size - 1) / max(1, min(size, 8) - 1)).roundToInt()
            }
            // A LinkedHashSet drops duplicate indices, so the sources can overlap and there are at
            // most 12 distinct anchors.
            val anchorSet = LinkedHashSet(samples)
            anchorSet.addAll(frames.indices.sortedWith(IndexComparator(3, IndexComparator(2, frames))).take(2))
            anchorSet.addAll(listOf(max(0, peak - 1), peak))
            val anchors = anchorSet.sorted()
            // Each anchor is encoded at these three qualities. The per-frame cache maps quality to
            // the encoded Frame, so the final passes reuse an anchor encoding instead of repeating
            // it.
            val qualities = listOf(60, 73, 85)
            val cache = ArrayList<MutableMap<Int, Frame>>(size)
            for (i in 0 until size) {
                cache.add(LinkedHashMap())
            }

            var encodeCount = 0
            var step = 0
            for (anchor in anchors) {
                for (quality in qualities) {
                    coroutineContext.ensureActive()
                    cache[anchor][quality] = encoder.encode(quality, images[anchor])
                    step++
                    encodeCount++
                    onProgress(step * 0.2 / (anchors.size * 3))
                    yield()
                }
            }

            val spread = DoubleArray(3)
            // spread[k] is the population standard deviation of feature k, floored at 0.05 so the
            // normalised distance below never divides by zero.
            for (k in 0 until 3) {
                var sum = 0.0
                for (frame in frames) {
                    sum += frame.features[k]
                }
                val mean = sum / size
                var variance = 0.0
                for (frame in frames) {
                    variance = (frame.features[k] - mean).pow(2.0) + variance
                }
                spread[k] = max(0.05, sqrt(variance / size))
            }

            // size curve per frame for qualities 60..85, interpolated from the nearest anchors
            val curves = ArrayList<ArrayList<CostEstimate>>(size)
            for (n in 0 until size) {
                // Distance from frame n to each anchor is Euclidean over the three features, each
                // scaled by its spread.
                val distances = anchors.map { anchor ->
                    var distance = 0.0
                    for (k in 0..2) {
                        distance = ((frames[n].features[k] - frames[anchor].features[k]) / spread[k]).pow(2.0) + distance
                    }
                    Pair(anchor, sqrt(distance))
                }
                val nearest = distances.sortedWith(IndexComparator(4, PairSelector(13)))
                // An anchor frame uses only its own measurements; any other frame blends up to
                // three of the nearest anchors.
                val neighbours = if (anchorSet.contains(n)) listOf(Pair(n, 0.0)) else nearest.take(3)
                // Inverse-square weights with distance floored at 0.001. Example: distances 1 and
                // 2 give weights 1 and 0.25; with anchor sizes 1000 and 2000 the blend is 1000 *
                // 0.8 + 2000 * 0.2 = 1200 bytes.
                val weights = neighbours.map { 1.0 / max(it.second, 0.001).pow(2.0) }
                val totalWeight = weights.sum()
                val estimates = ArrayList<CostEstimate>()
                for (quality in qualities) {
                    val estimate = CostEstimate(0.0, 0.0)
                    neighbours.forEachIndexed { index, neighbour ->
                        val encoded = cache[neighbour.first].getValue(quality)
                        estimate.bytes = weights[index] * encoded.bytes.size / totalWeight + estimate.bytes
                        estimate.cost = weights[index] * encoded.cost / totalWeight + estimate.cost
                    }
                    // Estimates are forced non-decreasing in quality, so a higher quality is never
                    // predicted to be smaller or cheaper than a lower one.
                    val previous = estimates.lastOrNull()
                    if (previous != null) {
                        estimate.bytes = max(estimate.bytes, previous.bytes)
                        estimate.cost = max(estimate.cost, previous.cost)
                    }
                    estimates.add(estimate)
                }
                // Linear interpolation between the three measured qualities gives 26 points
                // indexed by quality - 60. Qualities up to 73 interpolate between 60 and 73, and
                // higher ones between 73 and 85. Example: quality 66 uses t = 6 / 13, about 0.46.
                val curve = (60..85).map { quality ->
                    val lower = if (quality <= qualities[1]) 0 else 1
                    val upper = lower + 1
                    val t = (quality - qualities[lower]).toDouble() / (qualities[upper] - qualities[lower])
                    val rest = 1.0 - t
                    CostEstimate(
                        estimates[upper].bytes * t + estimates[lower].bytes * rest,
                        estimates[upper].cost * t + estimates[lower].cost * rest
                    )
                }
                curves.add(ArrayList(curve))
            }

            var levels = assignQualities(curves, segments, null)
            var attempt = 0
            while (true) {
                if (attempt >= 3) {
                    throw SequenceTooLargeException()
                }
                val encoded = ArrayList<ByteArray>()
                val sizes = ArrayList<Double>()
                // Only frames whose chosen quality is not already cached are encoded, so
                // encodeCount counts every real encoder call, anchors included.
                for (i in 0 until size) {
                    coroutineContext.ensureActive()
                    val quality = levels[i]
                    if (!cache[i].containsKey(quality)) {
                        cache[i][quality] = encoder.encode(quality, images[i])
                        encodeCount++
                    }
                    val frame = cache[i].getValue(quality)
                    encoded.add(frame.bytes)
                    sizes.add(frame.cost)
                    // When the real result exceeds the curve's prediction at this quality, the
                    // whole curve for the frame is scaled up by that ratio. Smaller results never
                    // scale it down. Example: a prediction of 10000 bytes against an actual 12000
                    // multiplies every point by 1.2. The measured point then replaces its
                    // estimate.
                    val reference = curves[i][quality - 60]
                    val referenceBytes = reference.bytes
                    val referenceCost = reference.cost
                    for (point in curves[i]) {
                        point.bytes = max(1.0, frame.bytes.size / max(1.0, referenceBytes)) * point.bytes
                        point.cost = max(1.0, frame.cost / max(1.0, referenceCost)) * point.cost
                    }
                    curves[i][quality - 60] = CostEstimate(frame.bytes.size.toDouble(), frame.cost)
                    // Pass 0 reports progress from 0.2 to 0.45, pass 1 from 0.45 to 0.7, and pass
                    // 2 from 0.7 to 0.95.
                    onProgress((i + 1) * 0.25 / size + (attempt * 0.25 + 0.2))
                    yield()
                }
                // Four bytes per frame plus 16, which is the same overhead estimateCost adds.
                val total = size * 4 + 16 + encoded.sumOf { it.size }
                // A frame already at 60 cannot be lowered, so only frames above 60 count as
                // oversized.
                val oversized = levels.indices.any { levels[it] > 60 && sizes[it] > 4.4E06 }
                if (total <= 1835008 && !oversized) {
                    coroutineContext.ensureActive()
                    onProgress(1.0)
                    coroutineContext.ensureActive()
                    return EncodeResult(encoded, levels, sizes, anchors, encodeCount, attempt)
                }
                // Every frame is already at the lowest quality yet the total is still over the
                // limit, so another pass cannot help.
                if (total > 1835008 && levels.all { it == 60 }) {
                    throw SequenceTooLargeException()
                }
                if (attempt == 2) {
                    throw SequenceTooLargeException()
                }
                // After pass 0, each oversized frame is capped one level lower and qualities are
                // reassigned. If that yields the same levels, every frame drops to 60. After pass
                // 1, every frame goes straight to 60.
                if (attempt != 1) {
                    val previous = levels
                    val capped = ArrayList<Int>(levels.size)
                    for (i in levels.indices) {
                        capped.add(if (sizes[i] > 4.4E06) max(60, levels[i] - 1) else levels[i])
                    }
                    levels = assignQualities(curves, segments, capped)
                    if (levels == previous) {
                        val lowest = ArrayList<Int>(size)
                        for (i in 0 until size) {
                            lowest.add(60)
                        }
                        levels = lowest
                    }
                } else {
                    val lowest = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        lowest.add(60)
                    }
                    levels = lowest
                }
                attempt++
            }
        }

        /** encodeCrop under the name and parameter names the video frame cache calls. */
        @JvmStatic
        suspend fun cropToJpeg(source: Bitmap, targetSize: ProductCropRect, onComplete: HdrMetadata?): ByteArray =
            encodeCrop(source, targetSize, onComplete)

        /**
         * Crops a bitmap using a rectangle given as fractions of its width and height, then
         * JPEG-encodes the pixels. A tolerance of 1e-8 lets coordinates computed slightly outside
         * 0..1 pass.
         */
        @JvmStatic
        suspend fun encodeCrop(bitmap: Bitmap, crop: ProductCropRect, transform: HdrMetadata?): ByteArray {
            coroutineContext.ensureActive()
            val left = crop.left
            val top = crop.top
            val width = crop.width
            val height = crop.height
            // abs(NaN) <= MAX_VALUE is false, so this rejects NaN as well as infinite values.
            require(listOf(left, top, width, height).all { abs(it) <= Double.MAX_VALUE })
            require(left >= -1e-08 && top >= -1e-08 && width > 0.0 && height > 0.0 &&
                    left + width <= 1.00000001 && top + height <= 1.00000001)
            // The crop must be square in pixels to within 2 pixels. Example: on a 4000x3000
            // bitmap, width 0.75 and height 1.0 both give 3000 pixels.
            require(abs(bitmap.width * width - bitmap.height * height) <= 2.0)
            // The start is floored and the end ceiled, then clamped to the bitmap. Example: left
            // 0.25 and width 0.5 on a 4000-pixel-wide bitmap give x 1000, right 3000, and a crop
            // 2000 pixels wide.
            val x = floor(max(0.0, left) * bitmap.width).toInt()
            val y = floor(max(0.0, top) * bitmap.height).toInt()
            val right = min(ceil((max(0.0, left) + width) * bitmap.width).toInt(), bitmap.width)
            val bottom = min(ceil((max(0.0, top) + height) * bitmap.height).toInt(), bitmap.height)
            val cropWidth = right - x
            val cropHeight = bottom - y
            val pixels = IntArray(cropWidth * cropHeight)
            bitmap.getPixels(pixels, 0, cropWidth, x, y, cropWidth, cropHeight)
            val colorSpace = bitmap.colorSpace
            // The transform applies only to bitmaps whose colour space is sRGB. copyOf(9) hands
            // the encoder a separate nine-element array, truncating or zero-padding the matrix.
            val srgbTransform = if (colorSpace != null && colorSpace.isSrgb) transform else null
            val bytes = ProductJpeg.encodePixels(
                pixels,
                cropWidth,
                cropHeight,
                srgbTransform?.matrix?.copyOf(9),
                if (srgbTransform != null) 1.9609375 else 0.0
            )
            coroutineContext.ensureActive()
            return bytes
        }

        @JvmStatic
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun deriveProof(secret: ByteArray, seed: ByteArray, owner: Boolean): ByteArray {
            Checks.require(secret.size == 16 && secret.any { it != 0.toByte() } && seed.size == 16)
            val label = if (owner) "Tarnwell L1 APP Owner Proof v1" else "Tarnwell L1 Bond Recovery Proof v1"
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret, "HmacSHA256"))
            val digest = mac.doFinal(label.toByteArray(Charsets.UTF_8) + byteArrayOf(0) + seed)
            return digest.copyOfRange(0, 16)
        }

        @JvmStatic
        fun isSameSession(a: ApiResponse, b: ApiResponse): Boolean {
            return a.isValid() && b.isValid() && a.serial == b.serial && a.model == b.model &&
                    a.revision == b.revision && a.bondTag == b.bondTag && a.bondCounter != b.bondCounter
        }

        @JvmStatic
        fun buildFrameHeader(type: Int, payload: ByteArray): ByteArray {
            Checks.require(type in 0..4 && payload.size == 16)
            return byteArrayOf(0xa5.toByte(), 0x0f, type.toByte()) + payload
        }

        @JvmStatic
        fun parseFrame(type: Int, frame: ByteArray): ByteArray? {
            Checks.require(
                type in 0..4 && listOf(4, 20).contains(frame.size) &&
                        (frame[0].toInt() and 0xff) == 165 && (frame[1].toInt() and 0xff) == 15 &&
                        (frame[2].toInt() and 0xff) == type && (frame[3].toInt() and 0xff) <= 5 &&
                        frame.size == (if (listOf(0, 3).contains(type) && (frame[3].toInt() and 0xff) == 0) 20 else 4)
            )
            val status = frame[3].toInt() and 0xff
            if (status != 0) {
                Checks.fail(status)
            }
            return if (listOf(0, 3).contains(type)) frame.copyOfRange(4, 20) else null
        }

        @JvmStatic
        suspend fun requireAvailable(isAvailable: () -> Boolean) {
            // Cancellation is checked before availability, so a cancelled coroutine stops here
            // even when the link is still up.
            coroutineContext.ensureActive()
            Checks.ensure(isAvailable(), BusyReason.Unavailable)
        }

        @JvmStatic
        fun assignQualities(
            curves: List<List<CostEstimate>>,
            segments: List<IntRange>,
            caps: ArrayList<Int>?
        ): ArrayList<Int> {
            val size = curves.size
            val levels = ArrayList<Int>(size)
            for (i in 0 until size) {
                levels.add(60)
            }
            for (i in 0 until size) {
                var peakCost = 0.0
                for (quality in 60 until 86) {
                    peakCost = max(peakCost, curves[i][quality - 60].cost)
                    if (1.05 * peakCost <= 4.4E06) {
                        levels[i] = quality
                    }
                }
                if (caps != null) {
                    levels[i] = min(levels[i], caps[i])
                }
            }
            var current = pruneLevels(levels, segments)
            val lowest = ArrayList<Int>(size)
            for (i in 0 until size) {
                lowest.add(60)
            }
            val budget = max(1.835008E06, estimateCost(size, curves, lowest))
            // lower one frame at a time, picking the step with the least quality loss per saved byte
            while (estimateCost(size, curves, current) > budget) {
                val currentCost = estimateCost(size, curves, current)
                var best: ArrayList<Int>? = null
                var bestRatio = Double.POSITIVE_INFINITY
                for (i in 0 until size) {
                    if (current[i] > 60) {
                        val candidate = ArrayList(current)
                        candidate[i] = candidate[i] - 1
                        val smoothed = pruneLevels(candidate, segments)
                        val saved = currentCost - estimateCost(size, curves, smoothed)
                        if (!(saved <= 0.0)) {
                            var loss = 0.0
                            // Loss is the increase in squared distance from 85 across all frames,
                            // including frames that smoothing pulls down. Example: one frame going
                            // from 80 to 79 adds 36 - 25 = 11.
                            for (k in current.indices) {
                                loss = (85 - smoothed[k]).toDouble().pow(2.0) -
                                        (85 - current[k]).toDouble().pow(2.0) + loss
                            }
                            val ratio = loss / saved
                            if (ratio < bestRatio) {
                                bestRatio = ratio
                                best = smoothed
                            }
                        }
                    }
                }
                // No single-step lowering saves bytes, so the current levels are returned even if
                // they are still over budget.
                if (best == null) {
                    break
                }
                current = best
            }
            return current
        }

        @JvmStatic
        fun estimateCost(count: Int, curves: List<List<CostEstimate>>, levels: ArrayList<Int>): Double {
            val overhead = count * 4 + 16.0
            var bytes = 0.0
            for (i in curves.indices) {
                bytes += curves[i][levels[i] - 60].bytes
            }
            return bytes * 1.03 + overhead
        }

        @JvmStatic
        fun pruneLevels(levels: ArrayList<Int>, segments: List<IntRange>): ArrayList<Int> {
            val smoothed = ArrayList(levels)
            for (segment in segments) {
                val first = segment.first
                val last = segment.last
                if (first <= last) {
                    for (index in first..last) {
                        // minimum over two frames either side, clipped to the segment
                        smoothed[index] = (max(first, index - 2)..min(last, index + 2)).minOf { levels[it] }
                    }
                }
                // The windowed minimum reads from levels, not smoothed, so earlier writes in this
                // loop do not feed into later windows.
                if (segment.count() > 1) {
                    for (index in first + 1..last) {
                        smoothed[index] = min(smoothed[index], smoothed[index - 1] + 2)
                    }
                    for (index in last - 1 downTo first) {
                        smoothed[index] = min(smoothed[index], smoothed[index + 1] + 2)
                    }
                }
            }
            return smoothed
        }
    }

    /**
     * Polls readIdentity until it returns an identity equal to the expected one, or, with
     * allowRebond, one from the same session with a changed bond counter. The read must also land
     * before the deadline. Rejected with code 2, and Busy when retryBusy is set, are retried after
     * a sleep capped at the remaining time. Any other LinkException, including the timeout raised
     * after a late read, propagates unchanged.
     */
    suspend fun awaitIdentity(
        identity: ApiResponse,
        allowRebond: Boolean = false,
        timeoutMs: Long = 8000L,
        retryDelayMs: Long = 500L,
        isConnected: () -> Boolean,
        readIdentity: suspend () -> ApiResponse,
        clock: () -> Long = { SystemClock.elapsedRealtime() },
        sleep: suspend (Long) -> Unit = { delay(it) },
        retryBusy: Boolean = false
    ): ApiResponse {
        val deadline = clock() + timeoutMs
        LinkGuards.ensureConnected(isConnected)
        Checks.ensure(identity.isValid(), BusyReason.IdentityMismatch)
        while (clock() < deadline) {
            LinkGuards.ensureConnected(isConnected)
            try {
                val read = readIdentity()
                LinkGuards.ensureConnected(isConnected)
                Checks.ensure(clock() < deadline, BusyReason.Timeout)
                Checks.ensure(
                    identity.matches(read) || (allowRebond && isSameSession(identity, read)),
                    BusyReason.IdentityMismatch
                )
                return read
            } catch (e: LinkException) {
                if ((e.reason != BusyReason.Rejected || e.code != 2) && (!retryBusy || e.reason != BusyReason.Busy)) {
                    throw e
                }
                LinkGuards.ensureConnected(isConnected)
                sleep(min(retryDelayMs, max(0L, deadline - clock())))
            }
        }
        LinkGuards.ensureConnected(isConnected)
        throw LinkException(BusyReason.Timeout, null)
    }

    /**
     * Like awaitIdentity, but it accepts any valid identity whose serial, model and revision
     * match, so bond fields may differ. It retries only on Rejected with code 2, sleeping up to
     * 800 ms each time.
     */
    suspend fun awaitSameIdentity(
        identity: ApiResponse,
        timeoutMs: Long = 30000L,
        isConnected: () -> Boolean,
        readIdentity: suspend () -> ApiResponse,
        clock: () -> Long = { SystemClock.elapsedRealtime() },
        sleep: suspend (Long) -> Unit = { delay(it) }
    ): ApiResponse {
        val deadline = clock() + timeoutMs
        while (clock() < deadline) {
            LinkGuards.ensureConnected(isConnected)
            try {
                val read = readIdentity()
                LinkGuards.ensureConnected(isConnected)
                Checks.ensure(clock() < deadline, BusyReason.Timeout)
                Checks.ensure(
                    read.isValid() && read.serial == identity.serial && read.model == identity.model &&
                            read.revision == identity.revision,
                    BusyReason.IdentityMismatch
                )
                return read
            } catch (e: LinkException) {
                if (e.reason == BusyReason.Rejected && e.code == 2) {
                    sleep(min(800L, max(0L, deadline - clock())))
                    continue
                }
                throw e
            }
        }
        throw LinkException(BusyReason.Timeout, null)
    }

    override fun equalsMode(a: Any?, b: Any?): Boolean {
        // Kind 8 compares by reference; every other kind uses equals.
        return when (kind) {
            8 -> a === b
            else -> a == b
        }
    }

    override fun getTimestamp(): Long {
        return ColorValue.UNSPECIFIED
    }

    override fun createForActivity(activity: Activity, density: DensityHelper): UiComponent {
        // Uses the activity's current window bounds, whereas createForMainActivity uses the
        // maximum window bounds.
        val rect = BoundsHelper.getInstance().currentWindowBounds(activity)
        return UiComponent(WindowBounds(rect), density.density(activity))
    }

    override fun getResult(): ResultValue? = null

    override fun getWeight(): Float {
        return Float.NaN
    }

    /**
     * Resizes the drawable to the canvas on every draw and paints it onto the platform canvas, so
     * it always fills the composable. The bounds are set on the passed Drawable itself.
     */
    @Composable
    fun ResourceDrawable(drawable: Drawable) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, LinkException::class)
    suspend fun proveAppOwnership(
        appId: ByteArray,
        secret: ByteArray,
        isConnected: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray
    ) {
        Checks.require(secret.size == 16 && secret.any { it != 0.toByte() })
        LinkGuards.ensureConnected(isConnected)
        val challengeFrame = exchange(buildFrameHeader(3, appId))
        LinkGuards.ensureConnected(isConnected)
        val challenge = parseFrame(3, challengeFrame) ?: throw LinkException(BusyReason.InvalidFrame, null)
        val response = exchange(buildFrameHeader(4, deriveProof(secret, challenge, true)))
        LinkGuards.ensureConnected(isConnected)
        parseFrame(4, response)
    }

    override fun createForMainActivity(activity: MainActivity, density: DensityHelper): UiComponent {
        val rect = BoundsHelper.getInstance().maximumWindowBounds(activity)
        return UiComponent(WindowBounds(rect), density.density(activity))
    }

    override fun createForContext(context: Context, density: DensityHelper): UiComponent {
        // Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService. If the
        // chain ends at a non-wrapper, it falls back to the original context, so an Application
        // passes the check below. Anything other than an Activity measures the full real size of
        // the default display.
        var uiContext: Context = context
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            val base = uiContext.baseContext ?: break
            uiContext = base
        }
        if (uiContext is Activity) {
            return createForActivity(uiContext, density)
        }
        require(uiContext is InputMethodService || uiContext is Application) {
            "Must provide a UiContext or Application Context"
        }
        // "window" is the value of Context.WINDOW_SERVICE.
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        return UiComponent(rect, density.density(context))
    }

    /**
     * Crops without a colour transform, passes the JPEG through ProductJpeg.transcode, and
     * validates the result as an image. An OutOfMemoryError from any step is rethrown as
     * MediaException.
     */
    suspend fun encodeProductImage(bitmap: Bitmap, crop: ProductCropRect): Any {
        try {
            val jpeg = encodeCrop(bitmap, crop, null)
            val bytes = ProductJpeg.transcode(jpeg, 95, false).bytes
            coroutineContext.ensureActive()
            return UiHelpers.createValidatedImage(bytes, MediaKind.Image, ThrowingAdapter(22))
        } catch (e: OutOfMemoryError) {
            throw MediaException("Media allocation failed", e)
        }
    }

    /**
     * Sends a 19-byte query of 0xa5, 0x0f, 5 and the credential id. A non-zero status must come in
     * a 4-byte reply and is passed to Checks.fail. A success reply is 38 bytes: byte 4 equal to 1,
     * byte 5 a state index of at most 4, bytes 6 to 21 echoing the identity and bytes 22 to 37
     * echoing the credential id. The ids are returned as 32-character lowercase hex.
     */
    suspend fun queryCredential(
        identityBytes: ByteArray,
        credentialId: ByteArray,
        isConnected: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray
    ): CredentialStatus {
        LinkGuards.ensureConnected(isConnected)
        Checks.require(credentialId.size == 16)
        val body = byteArrayOf(5) + credentialId
        Checks.require(body.size <= 18)
        val frame = byteArrayOf(0xa5.toByte(), 0x0f) + body
        val response = exchange(frame)
        LinkGuards.ensureConnected(isConnected)
        // -91 and 15 are the signed byte values of 0xa5 and 0x0f.
        Checks.require(response.size >= 4 && response.take(3) == listOf<Byte>(-91, 15, 5))
        if ((response[3].toInt() and 0xff) != 0) {
            Checks.require(response.size == 4)
            Checks.fail(response[3].toInt() and 0xff)
        }
        Checks.require(
            identityBytes.size == 16 && credentialId.size == 16 && response.size == 38 &&
                    (response[4].toInt() and 0xff) == 1 && (response[5].toInt() and 0xff) <= 4
        )
        Checks.ensure(
            response.copyOfRange(6, 22).contentEquals(identityBytes) &&
                    response.copyOfRange(22, 38).contentEquals(credentialId),
            BusyReason.IdentityMismatch
        )
        val state = CredentialKind.entries[response[5].toInt() and 0xff]
        val identityHex = identityBytes.joinToString("") { "%02x".format(it) }
        val credentialHex = credentialId.joinToString("") { "%02x".format(it) }
        return CredentialStatus(state, identityHex, credentialHex)
    }

    suspend fun provisionSecret(
        secret: ByteArray,
        store: (ByteArray) -> Unit,
        send: suspend (ByteArray) -> ByteArray
    ) {
        Checks.require(secret.size == 16 && secret.any { it != 0.toByte() })
        // The caller's array is copied, and store gets its own copy, so later changes to one
        // buffer do not reach the others. store runs before send, so the secret is kept even when
        // the send fails.
        val copy = secret.copyOf()
        store(copy.copyOf())
        val response = send(buildFrameHeader(2, copy))
        parseFrame(2, response)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, LinkException::class)
    suspend fun recoverBond(
        identity: ApiResponse,
        recoveryKey: ByteArray,
        isConnected: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray,
        readIdentity: suspend () -> ApiResponse
    ): ApiResponse {
        LinkGuards.ensureConnected(isConnected)
        val challengeFrame = exchange(buildFrameHeader(0, LinkGuards.identityBytes(identity)))
        LinkGuards.ensureConnected(isConnected)
        val challenge = parseFrame(0, challengeFrame) ?: throw LinkException(BusyReason.InvalidFrame, null)
        val response = exchange(buildFrameHeader(1, deriveProof(recoveryKey, challenge, false)))
        LinkGuards.ensureConnected(isConnected)
        parseFrame(1, response)
        val read = readIdentity()
        LinkGuards.ensureConnected(isConnected)
        Checks.ensure(isSameSession(identity, read), BusyReason.IdentityMismatch)
        return read
    }

    /**
     * Sends the identity frame, whose reply must be 0xa5, 0x0e, 0 plus a status byte.
     * onIdentitySent runs only after status 0. The re-read identity must match on serial, model
     * and revision. When a credential id is given, the device must report NoCredential for it,
     * otherwise the call fails as Unavailable before onCredentialChecked runs.
     */
    suspend fun pairDevice(
        identity: ApiResponse,
        credentialId: ByteArray?,
        isConnected: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray,
        onIdentitySent: () -> Unit,
        readIdentity: suspend () -> ApiResponse,
        onCredentialChecked: () -> Unit
    ): ApiResponse {
        LinkGuards.ensureConnected(isConnected)
        if (credentialId != null) {
            Checks.require(credentialId.size == 16)
            val body = byteArrayOf(5) + credentialId
            Checks.require(body.size <= 18)
            byteArrayOf(0xa5.toByte(), 0x0f) + body
        }
        val response = exchange(Checks.identityFrame(LinkGuards.identityBytes(identity)))
        LinkGuards.ensureConnected(isConnected)
        Checks.require(response.size == 4 && response.take(3) == listOf<Byte>(-91, 14, 0))
        val status = response[3].toInt() and 0xff
        if (status != 0) {
            Checks.fail(status)
        }
        onIdentitySent()
        LinkGuards.ensureConnected(isConnected)
        val read = readIdentity()
        LinkGuards.ensureConnected(isConnected)
        Checks.ensure(
            read.isValid() && read.serial == identity.serial && read.model == identity.model &&
                    read.revision == identity.revision,
            BusyReason.IdentityMismatch
        )
        if (credentialId != null) {
            val credential = ModeThree.queryCredential(LinkGuards.identityBytes(read), credentialId, isConnected, exchange)
            Checks.ensure(credential.state == CredentialKind.NoCredential, BusyReason.Unavailable)
            LinkGuards.ensureConnected(isConnected)
            onCredentialChecked()
        }
        LinkGuards.ensureConnected(isConnected)
        return read
    }

    override fun toString(): String {
        return when (kind) {
            8 -> "ReferentialEqualityPolicy"
            13 -> "Start"
            14 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * A partial reset first confirms the device identity; a full reset skips that check. Command 9
     * means full and 8 partial. The reply must be 3 bytes echoing the command: status 1 becomes
     * DeviceBusyException, 0 and 2 are accepted, and other values go to Checks.fail. afterCommand
     * runs only once the command is accepted.
     */
    suspend fun resetDevice(
        fullReset: Boolean,
        identity: ApiResponse,
        isAvailable: () -> Boolean,
        readIdentity: suspend () -> ApiResponse,
        sendCommand: suspend (ByteArray, ResponseFilter) -> ByteArray,
        readStatus: suspend () -> ChannelState2,
        beforeCommand: () -> Unit = {},
        afterCommand: () -> Unit = {},
        clock: () -> Long = { SystemClock.elapsedRealtime() },
        sleep: suspend (Long) -> Unit = { delay(it) }
    ): ResetResult {
        requireAvailable(isAvailable)
        if (!fullReset) {
            val read = readIdentity()
            Checks.ensure(identity.matches(read), BusyReason.IdentityMismatch)
            requireAvailable(isAvailable)
        }
        val command = if (fullReset) 9 else 8
        beforeCommand()
        try {
            val payload = ByteArray(0)
            Checks.require(payload.size <= 18)
            val frame = byteArrayOf(0xa5.toByte(), command.toByte()) + payload
            val response = sendCommand(frame, ResponseFilter(command, 11))
            requireAvailable(isAvailable)
            Checks.require(
                response.size == 3 && (response[0].toInt() and 0xff) == 165 &&
                        (response[1].toInt() and 0xff) == command
            )
            if ((response[2].toInt() and 0xff) == 1) {
                throw LinkException(BusyReason.Busy, null)
            }
            if (!listOf(0, 2).contains(response[2].toInt() and 0xff)) {
                Checks.fail(response[2].toInt() and 0xff)
            }
        } catch (e: LinkException) {
            if (e.reason == BusyReason.Busy) {
                throw DeviceBusyException()
            }
            throw e
        }
        afterCommand()
        val deadline = clock() + 8000L
        var status: ChannelState2
        // Polls every 250 ms for up to 8000 ms until the status reaches 0 for a full reset or 2
        // for a partial one. The deadline is checked before each read, and running out raises
        // Readback.
        while (true) {
            if (clock() >= deadline) {
                throw LinkException(BusyReason.Readback, null)
            }
            requireAvailable(isAvailable)
            status = readStatus()
            requireAvailable(isAvailable)
            if (status.state == (if (fullReset) 0 else 2)) {
                break
            }
            sleep(250L)
        }
        // After a full reset the identity is polled until it matches the original exactly,
        // retrying every 800 ms. A partial reset returns no identity.
        val newIdentity = if (fullReset) {
            ModeTwo.awaitIdentity(
                identity,
                timeoutMs = 8000L,
                retryDelayMs = 800L,
                isConnected = isAvailable,
                readIdentity = readIdentity,
                clock = clock,
                sleep = sleep
            )
        } else {
            null
        }
        requireAvailable(isAvailable)
        return ResetResult(status, newIdentity)
    }
}
