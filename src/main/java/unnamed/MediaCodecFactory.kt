/*
 * Holds several unrelated helpers, some chosen by the integer kind: creating and starting a
 * MediaCodec, logging install result codes, building a FontFamily from font entries, naming itself
 * in toString, and opening a sampled video frame source. The companion adds utilities: a
 * compare-and-set loop that unlinks an item from a persistent linked set, 15-bit field packing,
 * font style matching and a mode decision table. Only k, m and toString read kind. The codec and
 * the retriever pass to the returned holder on success and are released when setup throws.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.ensureActive

open class MediaCodecFactory(
    @JvmField val kind: Int
) : hz0, gp1, zz2, pi2 {

    /**
     * The no-argument constructor sets kind to 28, and the j7 constructor sets it to 26.
     */
    constructor() : this(28) {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(source: j7) : this(26)

    private fun handleEvent(code: Int, data: Any?) {}

    @Throws(IOException::class)
    override fun d(configuration: lx): iz0 {
        var codec: MediaCodec? = null
        try {
            // Creates the codec by component name, then configures and starts it, with Trace
            // sections around each step. The flags value is 8 only when there is no surface, the
            // component's h flag is set and the SDK is 35 or newer; otherwise it is 0.
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a as mz0).h && Build.VERSION.SDK_INT >= 35) 8 else 0
            codec.configure(configuration.b as MediaFormat, surface, configuration.e as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // On success the returned TypedHolder takes over the started codec, so it is not released
            // here.
            return TypedHolder(codec, configuration.f as gb?)
        } catch (e: Exception) {
            // If createCodec itself threw, codec is still null and nothing is released. Otherwise
            // the configured or started codec is freed before the exception is rethrown.
            codec?.release()
            throw e
        }
    }

    override fun a(): rq2 {
        // The value passed is one above Long.MIN_VALUE.
        return cf(-9223372036854775807L)
    }

    override fun c(format: Format): b03 {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun b(input: ExtractorInput): Long {
        return -1L
    }

    override fun f(format: Format): Boolean {
        return false
    }

    override fun k() {
        // Kind 5 logs nothing; every other kind logs the same debug line.
        when (kind) {
            5 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun l(format: Format): Int {
        return 1
    }

    override fun m(code: Int, data: Any?) {
        // Kind 5 suppresses all output for every code.
        if (kind == 5) {
            return
        }
        val message: String
        // Codes 6, 7 and 8 log at error level and cast data to Throwable, so data must be null or
        // a Throwable or the cast throws. The other listed codes log at debug level, and unlisted
        // codes such as 9 reach the else branch.
        when (code) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
                Log.d("ProfileInstaller", message)
            }

            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
                Log.d("ProfileInstaller", message)
            }

            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
                Log.d("ProfileInstaller", message)
            }

            4 -> {
                message = "RESULT_NOT_WRITABLE"
                Log.d("ProfileInstaller", message)
            }

            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                Log.d("ProfileInstaller", message)
            }

            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                Log.e("ProfileInstaller", message, data as Throwable?)
            }

            7 -> {
                message = "RESULT_IO_EXCEPTION"
                Log.e("ProfileInstaller", message, data as Throwable?)
            }

            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                Log.d("ProfileInstaller", message)
            }

            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                Log.d("ProfileInstaller", message)
            }

            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
                Log.e("ProfileInstaller", message, data as Throwable?)
            }

            else -> {
                message = ""
                Log.d("ProfileInstaller", message)
            }
        }
    }

    private fun reset() {}

    override fun e(position: Long) {}

    open fun buildFontFamily(
        yds: Array<yd0>,
        resolver: ContentResolver
    ): FontFamily? {
        // The builder is created from the first font that loads and later fonts are added to it,
        // so entry order is kept. The result is null when nothing loads, including for an empty
        // array.
        var builder: FontFamily.Builder? = null
        val count = yds.size
        var index = 0
        while (index < count) {
            val fontFileResInfo = yds[index]
            val font: Font?

            if (Objects.equals(fontFileResInfo.a.scheme, "systemfont")) {
                // Here getSystemFont throws UnsupportedOperationException, which the IOException
                // handler below does not catch, so it ends the whole build.
                font = this.getSystemFont(fontFileResInfo)
            } else {
                font = try {
                    val uri = fontFileResInfo.a
                    val variationSettings: String? = fontFileResInfo.e
                    val parcelFileDescriptor: ParcelFileDescriptor? =
                        resolver.openFileDescriptor(uri, "r", null)
                    // A null descriptor yields a null font, which is skipped. use closes the
                    // descriptor once the Font is built, and the slant is 1 when d is true and 0
                    // otherwise.
                    parcelFileDescriptor?.use { descriptor ->
                        val fontBuilder = Font.Builder(descriptor)
                            .setWeight(fontFileResInfo.c)
                            .setSlant(if (fontFileResInfo.d) 1 else 0)
                            .setTtcIndex(fontFileResInfo.b)
                        if (!TextUtils.isEmpty(variationSettings)) {
                            fontBuilder.setFontVariationSettings(variationSettings)
                        }
                        fontBuilder.build()
                    }
                } catch (e: IOException) {
                    // Only this entry is dropped; the remaining entries still load.
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                    null
                }
            }

            if (font != null) {
                if (builder == null) {
                    builder = FontFamily.Builder(font)
                } else {
                    builder.addFont(font)
                }
            }
            ++index
        }
        if (builder == null) {
            return null
        } else {
            return builder.build()
        }
    }

    open fun getSystemFont(fontFileResInfo: yd0): Font {
        // buildFontFamily reaches this for every entry with the systemfont scheme.
        throw UnsupportedOperationException("Getting font from Typeface is not supported before API31")
    }

    override fun toString(): String {
        // Kinds 11 to 13 print the hash code in hex plus a type name; for example, a hash of 255
        // with kind 13 gives CreationExtras.Key@ff<Bundle>. Unlisted kinds use Any's default
        // toString.
        return when (kind) {
            11 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + to2::class.simpleName + ">"
            12 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + tb3::class.simpleName + ">"
            13 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + Bundle::class.simpleName + ">"
            17 -> "SharingStarted.Eagerly"
            18 -> "SharingStarted.Lazily"
            20 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    // Samples frame times every 100 ms from startSeconds; the retriever is released only on failure
    suspend fun openFrameSource(file: File, rotationInfo: ProductVideoColorMetadata?, startSeconds: Double, count: Int): VideoFrameCache {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            val requestedTimes = ArrayList<Long>(count)
            for (i in 0 until count) {
                // Times are in microseconds, 100 ms apart. With startSeconds 2.0 and count 3, i /
                // 10.0 gives 0, 0.1 and 0.2, so the times are 2000000, 2100000 and 2200000.
                requestedTimes.add(((i / 10.0 + startSeconds) * 1E06).roundToLong())
            }
            // A count of 0 or less leaves the list empty, so first() throws and the catch releases
            // the retriever.
            val timeMapper = loadFrameSource(file, requestedTimes.first(), requestedTimes.last())
            // Several requested times can map to the same frame time; distinct keeps the first
            // occurrence of each, in order.
            val frameTimes = requestedTimes.map { timeMapper.a(it) }.distinct()
            // With one or no distinct frame time, index sampling is skipped and the cache is told
            // there is no sequence.
            val frameIndices = if (frameTimes.size <= 1) null else sampleVideoFrames(file, retriever, frameTimes)
            // Missing or non-numeric metadata falls back to 0.
            val width = retriever.extractMetadata(18)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(19)?.toIntOrNull() ?: 0
            // A rotation of 90 or 270 swaps width and height; 0 or 180 keeps them.
            val rotated = (rotationInfo?.rotation ?: 0) % 180 != 0
            return VideoFrameCache(
                retriever,
                timeMapper,
                frameIndices,
                rotationInfo,
                file,
                frameTimes.size > 1,
                if (rotated) height else width,
                if (rotated) width else height
            )
        } catch (e: Throwable) {
            // Catching Throwable also covers cancellation inside sampleVideoFrames, so a cancelled
            // call still releases the retriever.
            retriever.release()
            throw e
        }
    }

    companion object {
        @JvmField
        var instance: MediaCodecFactory? = null

        // Removes the item from the linked persistent set held in dk2.z
        @JvmStatic
        fun unregister(item: MediaCodecFactory?) {
            // Reads the current nv1, builds one without the item, and retries while the
            // compare-and-set i on the flow fails. An absent item leaves updated identical to
            // current, so the loop exits without writing.
            do {
                val flow = dk2.z
                val current = flow.value as nv1
                var map = current.k
                val links = map.get(item) as wu0?
                val updated: nv1
                if (links == null) {
                    updated = current
                } else {
                    // links.a and links.b are the item's neighbours, and p2.V marks a missing
                    // neighbour.
                    var previous = links.a
                    val next = links.b
                    val root = map.i
                    // When v returns a different root, the map is rebuilt with size j - 1, or
                    // becomes dv1.k if the root is now null.
                    val newRoot = root.v(item?.hashCode() ?: 0, 0, item)
                    if (root !== newRoot) {
                        map = if (newRoot == null) dv1.k else dv1(newRoot, map.j - 1)
                    }
                    val end = p2.V
                    // Each existing neighbour is rewritten to point past the item, joining the
                    // predecessor directly to the successor.
                    if (previous !== end) {
                        val previousLinks = map.get(previous) as wu0
                        map = map.c(previous, wu0(previousLinks.a, next))
                    }
                    if (next !== end) {
                        val nextLinks = map.get(next) as wu0
                        map = map.c(next, wu0(previous, nextLinks.b))
                    }
                    // first becomes the successor only when the item had no predecessor. The
                    // second nv1 argument stays current.j unless the item had no successor, in
                    // which case it becomes the predecessor.
                    val first = if (previous !== end) current.i else next
                    if (next !== end) {
                        previous = current.j
                    }
                    updated = nv1(first, previous, map)
                }
            } while (current !== updated && !flow.i(current, updated))
        }

        @JvmStatic
        fun sameKey(first: cb2, second: cb2): Boolean {
            return first.a == second.a && first.b == second.b && first.c == second.c
        }

        // Reads the 15-bit field at the given position
        @JvmStatic
        fun extractField(i: Int, packed: Long): Int {
            // For example, i = 1 shifts right by 15 and masks with 32767, returning bits 15 to 29.
            return ((packed ushr (i * 15)) and ((1 shl 15) - 1).toLong()).toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: lx): MediaCodec {
            val componentInfo = configuration.a as mz0
            val codecName = componentInfo.a
            Trace.beginSection("createCodec:$codecName")
            // createByCodecName throws IOException for an unknown name, and d then has nothing to
            // release.
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return mediaCodec
        }

        @JvmStatic
        fun isCreating(state: kg2): Boolean {
            return !state.i && state.j == null
        }

        @JvmStatic
        fun findBestFont(family: FontFamily): Font {
            // The target is weight 400, slant 0. Font 0 is the initial choice and is replaced only
            // on a strictly smaller distance, so ties keep the earliest font; an empty family
            // makes getFont(0) fail.
            val style = FontStyle(400, 0)
            var bestDistance = Int.MAX_VALUE
            var bestFont = family.getFont(0) as Font
            for (i in 0 until family.size) {
                val font = family.getFont(i)
                val distance = styleDistance(style, font.style)
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestFont = font
                }
            }
            return bestFont
        }

        // Maps each requested timestamp to its sample index in the video track, or null if that can't be done reliably
        @JvmStatic
        suspend fun sampleVideoFrames(file: File, retriever: MediaMetadataRetriever, list: List<Long>): Map<Long, Int>? {
            val frameCountText = retriever.extractMetadata(32) ?: return null
            val frameCount = frameCountText.toIntOrNull()
            // The frame count must be between 2 and 100000 inclusive.
            if (frameCount == null || frameCount !in 2 until 100001) return null
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(file.absolutePath)
                // Find video track
                val trackIndex = (0 until extractor.trackCount).first { i ->
                    extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true
                }
                extractor.selectTrack(trackIndex)
                // Sample timestamps, giving up after one second
                val timesUs = LongArray(frameCount)
                var count = 0
                val deadline = System.nanoTime() + 1_000_000_000L
                while (extractor.sampleTime >= 0) {
                    // Cancellation throws here and is rethrown below rather than swallowed.
                    coroutineContext.ensureActive()
                    // The check runs before each store, so more samples than the metadata count
                    // return null instead of overflowing timesUs.
                    if (count == frameCount || System.nanoTime() >= deadline) {
                        return null
                    }
                    timesUs[count++] = extractor.sampleTime
                    if (!extractor.advance()) break
                }
                if (count != frameCount) return null
                // Sorting makes timesUs ascending, which the increase check and binarySearch both
                // need.
                if (count > 1) timesUs.sort()

                val startUs = timesUs.first()
                if (startUs != 0L) return null
                // Validate strictly increasing
                for (i in 1 until frameCount) {
                    if (timesUs[i] <= timesUs[i - 1]) return null
                }
                // Find indices for each item
                val indices = list.map { Arrays.binarySearch(timesUs, 0, frameCount, it) }
                if (indices.any { it < 0 }) return null

                // Consecutive items must lie 1 to 12 frames apart
                if (indices.zipWithNext().any { (previous, next) -> next - previous !in 1..12 }) return null
                return list.zip(indices).toMap()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            } finally {
                extractor.release()
            }
            return null
        }

        @JvmStatic
        fun styleDistance(style: FontStyle, other: FontStyle): Int {
            // The weight difference is integer-divided by 100 before abs, so 400 against 450
            // scores 0 and 400 against 700 scores 3. A slant mismatch adds 2, so a weight-500
            // italic scores 1 + 2 = 3.
            val weightDistance = abs((style.weight - other.weight) / 100)
            val slantDistance = if (style.slant == other.slant) 0 else 2
            return weightDistance + slantDistance
        }

        // Pack 4 int15 values into a Long, with the sign bit set
        @JvmStatic
        fun packFields(a: Int, b: Int, c: Int, d: Int): Long {
            // Each argument keeps only its low 15 bits, so negatives and values above 32767 wrap.
            // For example, packFields(1, 2, 0, 0) sets bits 0, 16 and 63, and extractField(1,
            // result) returns 2.
            return (a and ((1 shl 15) - 1)).toLong() or
                    ((b and ((1 shl 15) - 1)).toLong() shl 15) or
                    ((c and ((1 shl 15) - 1)).toLong() shl 30) or
                    ((d and ((1 shl 15) - 1)).toLong() shl 45) or
                    Long.MIN_VALUE
        }

        @JvmStatic
        fun resolveMode(
            enabled: Boolean,
            blocked: Boolean,
            resumable: Boolean,
            required: Boolean,
            available: Boolean,
            allowed: Boolean
        ): nf2 {
            // Anything other than enabled and not blocked gives None. If required, the result is
            // Resume when resumable and Required otherwise. If resumable but not required, the
            // result is Resume only when available and allowed, else None. If neither, the result
            // is Optional when available and allowed, else None.
            val none = nf2.None
            if (enabled && !blocked) {
                val resume = nf2.Resume
                if (required) {
                    if (resumable) {
                        return resume
                    }
                    return nf2.Required
                }
                if (resumable) {
                    if (available && allowed) {
                        return resume
                    }
                    return none
                }
                if (available && allowed) {
                    return nf2.Optional
                }
            }
            return none
        }
    }
}
