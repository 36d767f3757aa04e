/*
 * Maps hardware key events to text-editing commands, picks and starts a MediaCodec decoder to grab
 * a video frame, and offers small helpers for properties resources, UUIDs, crop geometry and
 * piecewise-linear interpolation. A FrameExtractor instance carries only keyMode, which selects
 * the key table used by mapKey. Most of the remaining interface overrides return constants or
 * forward to other objects. Frame grabbing enters through transcodeFile, which turns bit flags
 * into options and calls openDecoder on HdrFrameDecoder.frameExtractor. openDecoder tries decoder
 * configurations in a fixed order and hands the extractor, codec and optional image reader to the
 * HdrFrameDecoder it returns.
 */
package unnamed

import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View

import java.io.File
import java.io.InputStream
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Properties
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * keyMode is fixed at construction and read only by mapKey, where 7 selects one table and any
 * other value selects the layered lookup.
 */
class FrameExtractor(@JvmField val keyMode: Int) : Listener, n90, wn1, lw1 {

    /**
     * Defaults keyMode to 14, which mapKey treats like any value other than 7. The two property
     * reads discard their values, so their only effect is whatever evaluating them triggers.
     */
    constructor() : this(14) {
        ConfigDefaults.config
        RegularImmutableList.EMPTY
    }

    override fun b() {
    }
    /**
     * Accepts every pair of arguments without inspecting them.
     */
    override fun m(first: Any?, second: Any?): Boolean {
        return true
    }
    /**
     * Returns a fresh a20 on each call, ignoring id and type.
     */
    override fun k(id: Int, type: Int): TrackOutput {
        return a20()
    }
    override fun o(info: rq2) {
    }
    /**
     * The result comes from passing node through vw.c0, then tf0.d with false, then m5.S.
     */
    override fun d(node: h21): Boolean {
        return m5.S(tf0.d(vw.c0(node), false))
    }
    override fun a(node: h21): Boolean {
        return false
    }
    /**
     * Returns false only when w() yields a non-null value whose l flag is set; a null result
     * counts as true.
     */
    override fun h(node: yq0): Boolean {
        val semantics = node.w()
        return !(semantics != null && semantics.l)
    }
    override fun g(result: dj0, node: yq0): Boolean {
        return false
    }

    /**
     * Converts position with W0 on the xn1 held in node.N.e. It then passes the converted value,
     * result and flag to f1 on that same object, together with xn1.i0 and 1; the type argument is
     * not forwarded.
     */
    override fun f(node: yq0, position: Long, result: dj0, type: Int, flag: Boolean) {
        val nodes = node.N
        val localPosition = (nodes.e as xn1).W0(position)
        (nodes.e as xn1).f1(xn1.i0, localPosition, result, 1, flag)
    }
    override fun c(): Int {
        return 8
    }
    /**
     * Trims the set from its head until three entries remain; sets of three or fewer are left
     * alone. Example: with five entries, the first two along the link chain are removed, and the
     * method returns once size reaches 3.
     */
    override fun e(setup: IndexSetOwner) {
        val entries = setup.entries as LinkedIndexSet
        if (entries.size > 3) {
            val links = entries.links
            var index = entries.head
            // Drop the oldest entries until only three are left
            while (index != Int.MAX_VALUE) {
                val size = entries.size
                if (size <= 3 || size == 0) {
                    return
                } else {
                    val current = index
                    // The low 31 bits of a link hold the next index, and Int.MAX_VALUE ends the
                    // chain. The next index is read before removeAt changes the set.
                    index = (links[index] and 0x7fffffffL).toInt()
                    entries.removeAt(current)
                }
            }
        }
    }

    /**
     * Fills rect with the full display size from the view's resources, with its origin at 0,0,
     * whatever the view's own position or size.
     */
    fun fillDisplayBounds(view: View, rect: Rect) {
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Returns the editing command for the event, or null when no table matches. Each branch reads
     * the modifier code from bi0.z and the key from di0.a. The first matching op0 test wins, so
     * the order of the else-if chains decides overlaps.
     */
    fun mapKey(event: KeyEvent): pp0? {
        val selectLineStart = pp0.SELECT_LINE_START
        val selectLineEnd = pp0.SELECT_LINE_END
        val newLine = pp0.NEW_LINE
        val deletePrevChar = pp0.DELETE_PREV_CHAR

        // keyMode 7 uses one self-contained table; any other value goes through the layered lookup
        // in the else branch.
        return when (keyMode) {
            7 -> {
                val modifiers = bi0.z(event)
                // With modifier code 10, only op0.p maps, to REDO; with code 2 the same key maps
                // to UNDO.
                if (modifiers == 10) {
                    val key = di0.a(event.keyCode)
                    if (!op0.a(key, op0.p)) return null
                    pp0.REDO
                } else if (modifiers == 2) {
                    val key = di0.a(event.keyCode)
                    // Here op0.y and op0.O give COPY, while in the modifiers == 8 branch below the
                    // same keys give PASTE.
                    if (op0.a(key, op0.k) || op0.a(key, op0.y) || op0.a(key, op0.O)) pp0.COPY
                    else if (op0.a(key, op0.m)) pp0.PASTE
                    else if (op0.a(key, op0.n)) pp0.CUT
                    else if (op0.a(key, op0.j)) pp0.SELECT_ALL
                    else if (op0.a(key, op0.o)) pp0.REDO
                    else if (op0.a(key, op0.p)) pp0.UNDO
                    else null
                } else if (modifiers == 8) {
                    val key = di0.a(event.keyCode)
                    if (op0.a(key, op0.g) || op0.a(key, op0.I)) pp0.SELECT_LEFT_CHAR
                    else if (op0.a(key, op0.h) || op0.a(key, op0.J)) pp0.SELECT_RIGHT_CHAR
                    else if (op0.a(key, op0.e) || op0.a(key, op0.G)) pp0.SELECT_UP
                    else if (op0.a(key, op0.f) || op0.a(key, op0.H)) pp0.SELECT_DOWN
                    else if (op0.a(key, op0.D) || op0.a(key, op0.M)) pp0.SELECT_PAGE_UP
                    else if (op0.a(key, op0.E) || op0.a(key, op0.N)) pp0.SELECT_PAGE_DOWN
                    else if (op0.a(key, op0.w) || op0.a(key, op0.K)) selectLineStart
                    else if (op0.a(key, op0.x) || op0.a(key, op0.L)) selectLineEnd
                    else if (op0.a(key, op0.y) || op0.a(key, op0.O)) pp0.PASTE
                    else null
                } else if (modifiers == 0) {
                    val key = di0.a(event.keyCode)
                    if (op0.a(key, op0.g) || op0.a(key, op0.I)) pp0.LEFT_CHAR
                    else if (op0.a(key, op0.h) || op0.a(key, op0.J)) pp0.RIGHT_CHAR
                    else if (op0.a(key, op0.e) || op0.a(key, op0.G)) pp0.UP
                    else if (op0.a(key, op0.f) || op0.a(key, op0.H)) pp0.DOWN
                    else if (op0.a(key, op0.i)) pp0.CENTER
                    else if (op0.a(key, op0.D) || op0.a(key, op0.M)) pp0.PAGE_UP
                    else if (op0.a(key, op0.E) || op0.a(key, op0.N)) pp0.PAGE_DOWN
                    else if (op0.a(key, op0.w) || op0.a(key, op0.K)) pp0.LINE_START
                    else if (op0.a(key, op0.x) || op0.a(key, op0.L)) pp0.LINE_END
                    else if (op0.a(key, op0.s) || op0.a(key, op0.F)) newLine
                    else if (op0.a(key, op0.t)) deletePrevChar
                    else if (op0.a(key, op0.u)) pp0.DELETE_NEXT_CHAR
                    else if (op0.a(key, op0.B)) pp0.PASTE
                    else if (op0.a(key, op0.z)) pp0.CUT
                    else if (op0.a(key, op0.A)) pp0.COPY
                    else if (op0.a(key, op0.q)) pp0.TAB
                    else null
                } else {
                    null
                }
            }

            else -> {
                // The layered lookup first tries a small table for modifier codes 9 and 1. If that
                // yields null, it tries the delete and new-line rules, then a word and paragraph
                // table, and finally delegates.
                when (bi0.z(event)) {
                    9 -> {
                        val key = di0.a(event.keyCode)
                        if (op0.a(key, op0.g)) pp0.SELECT_LINE_LEFT
                        else if (op0.a(key, op0.h)) pp0.SELECT_LINE_RIGHT
                        else if (op0.a(key, op0.e)) pp0.SELECT_HOME
                        else if (op0.a(key, op0.f)) pp0.SELECT_END
                        else null
                    }
                    1 -> {
                        val key = di0.a(event.keyCode)
                        if (op0.a(key, op0.g)) pp0.LINE_LEFT
                        else if (op0.a(key, op0.h)) pp0.LINE_RIGHT
                        else if (op0.a(key, op0.e)) pp0.HOME
                        else if (op0.a(key, op0.f)) pp0.END
                        else if (op0.a(key, op0.t)) pp0.DELETE_FROM_LINE_START
                        else null
                    }
                    else -> null
                } ?: let {
                    val fallbackMapping = zf.l
                    val modifiers = bi0.z(event)
                    val key = di0.a(event.keyCode)
                    // op0.t maps by modifier: 0, 8 or 12 give delete-previous-character, and 2 or
                    // 10 give DELETE_PREV_WORD. Any other code gives null and falls through to the
                    // word table.
                    val fromString = if (op0.a(key, op0.t)) {
                        if (modifiers == 0 || modifiers == 8 || modifiers == 12) deletePrevChar
                        else if (modifiers == 2 || modifiers == 10) pp0.DELETE_PREV_WORD
                        else null
                    } else {
                        // A new line is produced for op0.s or op0.F only under modifier codes 0,
                        // 8, 2 or 10.
                        if ((op0.a(key, op0.s) || op0.a(key, op0.F)) &&
                            (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == 10)) newLine
                        else null
                    }
                    if (fromString != null) {
                        fromString
                    } else {
                        val wordModifiers = bi0.z(event)
                        val wordKey = di0.a(event.keyCode)
                        val fallback = when (wordModifiers) {
                            10 -> {
                                if (op0.a(wordKey, op0.g) || op0.a(wordKey, op0.I)) pp0.SELECT_LEFT_WORD
                                else if (op0.a(wordKey, op0.h) || op0.a(wordKey, op0.J)) pp0.SELECT_RIGHT_WORD
                                else if (op0.a(wordKey, op0.e) || op0.a(wordKey, op0.G)) pp0.SELECT_PREV_PARAGRAPH
                                else if (op0.a(wordKey, op0.f) || op0.a(wordKey, op0.H)) pp0.SELECT_NEXT_PARAGRAPH
                                else null
                            }
                            2 -> {
                                if (op0.a(wordKey, op0.g) || op0.a(wordKey, op0.I)) pp0.LEFT_WORD
                                else if (op0.a(wordKey, op0.h) || op0.a(wordKey, op0.J)) pp0.RIGHT_WORD
                                else if (op0.a(wordKey, op0.e) || op0.a(wordKey, op0.G)) pp0.PREV_PARAGRAPH
                                else if (op0.a(wordKey, op0.f) || op0.a(wordKey, op0.H)) pp0.NEXT_PARAGRAPH
                                else if (op0.a(wordKey, op0.l)) deletePrevChar
                                else if (op0.a(wordKey, op0.u)) pp0.DELETE_NEXT_WORD
                                else if (op0.a(wordKey, op0.C)) pp0.DESELECT
                                else null
                            }
                            8 -> {
                                if (op0.a(wordKey, op0.w) || op0.a(wordKey, op0.K)) selectLineStart
                                else if (op0.a(wordKey, op0.x) || op0.a(wordKey, op0.L)) selectLineEnd
                                else null
                            }
                            1 -> {
                                if (op0.a(wordKey, op0.u)) pp0.DELETE_TO_LINE_END
                                else null
                            }
                            else -> null
                        }
                        // When every table above returns null, the event goes to mapKey of the
                        // FrameExtractor held in zf.l.j, so that object's keyMode decides the
                        // final result.
                        fallback ?: (fallbackMapping.j as FrameExtractor).mapKey(event)
                    }
                }
            }
        }
    }

    companion object Companion {

        @JvmStatic
        fun loadProductProperties(owner: FrameExtractor, product: String): LinkedHashMap<String, String> {
            // product is inserted into the path unchanged, so a product value x looks up
            // /com/pethesya/link/product/x.properties among Translator's class resources.
            val path = "/com/pethesya/link/product/$product.properties"
            // A missing resource becomes an IllegalStateException naming the path, instead of a
            // null stream.
            val inputStream: InputStream = Translator::class.java.getResourceAsStream(path)
                ?: throw IllegalStateException("Missing generated product resource: $path")
            val properties = Properties()
            // The file is read as UTF-8 rather than the ISO-8859-1 that
            // Properties.load(InputStream) assumes. use closes the reader, and with it the stream,
            // even if load throws.
            inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                properties.load(reader)
            }
            // Copies every string-valued key into a LinkedHashMap. The order follows the iteration
            // order of stringPropertyNames, not the order of the lines in the file.
            return properties.stringPropertyNames().associateWithTo(LinkedHashMap()) { key ->
                properties.getProperty(key)
            }
        }

        @JvmStatic
        fun buildBaseUuid(owner: FrameExtractor, shortId: String): UUID {
            // Places shortId right after 0000 in the first group of the Bluetooth base UUID. For
            // example, a four-hex-digit id such as 180d gives
            // 0000180d-0000-1000-8000-00805f9b34fb.
            return UUID.fromString("0000$shortId-0000-1000-8000-00805f9b34fb")
        }

        @JvmStatic
        fun createScaledFrame(scale: Double, width: Int, height: Int): ProductMediaCrop {
            // require throws IllegalArgumentException for non-positive dimensions or for a scale
            // outside (0, 1], including NaN and infinities.
            require(width > 0 && height > 0 && scale.isFinite() && scale > 0.0 && scale <= 1.0)
            val maxDimension = Math.max(width, height).toDouble()
            val widthRatio = width / maxDimension
            val heightRatio = height / maxDimension
            // Both ratios are relative to the longer side, so the longer side's ratio is 1.0.
            // Example: 1920x1080 at scale 0.5 gives widthRatio 1.0, heightRatio 0.5625, cropSize
            // 0.28125 and offset 0.359375, which centres the crop in the unit square.
            val cropSize = Math.min(widthRatio, heightRatio) * scale
            val offset = (1.0 - cropSize) / 2.0
            return ProductMediaCrop(offset, offset, cropSize, widthRatio, heightRatio, 1.0, 0.0, 0.0, scale)
        }

        @JvmStatic
        fun findByKey(key: String): LanguageTag? {
            // Scans LanguageTag.values() in order and returns the first constant whose key equals
            // the argument, or null when none does.
            return LanguageTag.values().firstOrNull { (it.key == key) }
        }

        // Bits 0x20, 0x40 and 0x200 of defaultMask select the default of the matching option
        @JvmStatic
        suspend fun transcodeFile(
            file: File,
            metadata: ProductVideoColorMetadata?,
            timeUs: Long,
            size: ProductCropRect?,
            snapshotFlag: Boolean,
            tryImageReader: Boolean,
            defaultMask: Int,
        ): HdrFrameDecoder? {
            // Example: defaultMask 0x60 gives allowSdr false and snapshotOption false, while
            // readerOption keeps tryImageReader because bit 0x200 is clear. includeP010 is always
            // passed as true.
            val allowSdr = (defaultMask and 0x20) == 0
            val snapshotOption = if ((defaultMask and 0x40) != 0) false else snapshotFlag
            val readerOption = if ((defaultMask and 0x200) != 0) false else tryImageReader
            return HdrFrameDecoder.frameExtractor.openDecoder(
                file, metadata, timeUs, size, true, allowSdr, snapshotOption, readerOption
            )
        }

        @JvmStatic
        fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            val binarySearch = Arrays.binarySearch(sourceValues, abs)
            return when {
                binarySearch >= 0 -> signum * targetValues[binarySearch]
                else -> {
                    // On a miss, binarySearch returns -(insertion point) - 1, so upperIndex is the
                    // first entry greater than abs. Example: sources [1, 2, 4], targets [10, 20,
                    // 40] and value -3 give insertion point 2, so x1 is 2, y1 20, x2 4, y2 40,
                    // fraction 0.5 and the result -30.
                    val upperIndex = -(binarySearch + 1)
                    val lowerIndex = upperIndex - 1
                    if (lowerIndex >= sourceValues.size - 1) {
                        // Past the last entry: scale by the ratio of the last pair
                        val x1 = sourceValues[sourceValues.size - 1]
                        val y1 = targetValues[sourceValues.size - 1]
                        // Multiplies by the signed value, so the sign carries through. With the
                        // table above, 5 gives 40 / 4 * 5 = 50.
                        if (x1 == 0f) 0f else y1 / x1 * value
                    } else {
                        val x1: Float
                        val x2: Float
                        val y1: Float
                        val y2: Float
                        if (lowerIndex == -1) {
                            // Before the first entry: interpolate from zero
                            x1 = 0f; y1 = 0f
                            x2 = sourceValues[0]; y2 = targetValues[0]
                        } else {
                            x1 = sourceValues[lowerIndex]; y1 = targetValues[lowerIndex]
                            x2 = sourceValues[upperIndex]; y2 = targetValues[upperIndex]
                        }
                        // Equal neighbouring sources would divide by zero, so the fraction falls
                        // back to 0 and the lower target is used. The clamp keeps the result
                        // between the pair's targets.
                        val fraction = if (x1 == x2) 0f else (abs - x1) / (x2 - x1)
                        val clamped = Math.max(0f, Math.min(1f, fraction))
                        ((y2 - y1) * clamped + y1) * signum
                    }
                }
            }
        }
    }

    /**
     * Returns a prepared HdrFrameDecoder for timeUs. Returns null when metadata is missing, the
     * stream is rejected, or every decoder configuration fails.
     */
    suspend fun openDecoder(
        file: File,
        metadata: ProductVideoColorMetadata?,
        timeUs: Long,
        size: ProductCropRect?,
        includeP010: Boolean,
        allowSdr: Boolean,
        snapshotFlag: Boolean,
        tryImageReader: Boolean,
    ): HdrFrameDecoder? {
        if (metadata == null) {
            return null
        }
        val mime = metadata.mimeType
        // HDR streams always pass this check. SDR streams need allowSdr, a colorTransfer other
        // than 6 or 7, and an AVC or HEVC mime type.
        if (!metadata.isHdr() && (!allowSdr || metadata.colorTransfer in listOf(6, 7) ||
                !listOf("video/avc", "video/hevc").contains(mime))) {
            return null
        }
        // Keeps decoders, but not encoders or aliases, that report a supported type matching mime
        // via yy2.Q. For SDR, only hardware-accelerated decoders are kept.
        val decoders = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { info ->
            !info.isEncoder && !info.isAlias && (metadata.isHdr() || info.isHardwareAccelerated) &&
                info.supportedTypes.any { type -> yy2.Q(type, mime) }
        }
        // 54 is the P010 colour format, 2135033992 the flexible YUV 4:2:0 one
        val colorFormats = if (includeP010 && metadata.isHdr()) listOf(54, 2135033992) else listOf(2135033992)
        // The ImageReader path is tried first, and only for HDR on API 33 or later; otherwise only
        // buffer output is used.
        val readerModes = if (tryImageReader && metadata.isHdr() && Build.VERSION.SDK_INT >= 33) {
            listOf(true, false)
        } else {
            listOf(false)
        }
        val operatingRate: Float? = null
        // The nesting sets the priority: reader mode, then colour format, then decoder. The first
        // combination that works in that order is returned.
        for (useImageReader in readerModes) {
            for (colorFormat in colorFormats) {
                for (info in decoders) {
                    // Throws CancellationException when the coroutine is cancelled. The catch
                    // below rethrows it, so cancellation is not treated as a failed attempt.
                    coroutineContext.ensureActive()
                    // Buffer-output attempts skip decoders that do not list the colour format in
                    // their capabilities.
                    if (!useImageReader &&
                        colorFormat !in info.getCapabilitiesForType(metadata.mimeType).colorFormats) {
                        continue
                    }
                    // In ImageReader mode, only format 54 on a hardware-accelerated decoder is
                    // attempted; every other combination in that mode is skipped.
                    if (!useImageReader || colorFormat == 54 && info.isHardwareAccelerated) {
                        val extractor = MediaExtractor()
                        var codec: MediaCodec? = null
                        var session: HdrFrameDecoder? = null
                        var reader: HdrImageReader? = null
                        var opened = false
                        try {
                            extractor.setDataSource(file.absolutePath)
                            // first throws NoSuchElementException when no track has the metadata's
                            // mime type. That is caught below like any other failed attempt.
                            val trackIndex = (0 until extractor.trackCount).first {
                                extractor.getTrackFormat(it).getString("mime") == metadata.mimeType
                            }
                            extractor.selectTrack(trackIndex)
                            // Seeks to the sync sample at or before timeUs, so decoding can start
                            // from a key frame.
                            extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                            val format = extractor.getTrackFormat(trackIndex)
                            // Buffer output requests the colour format explicitly. With an
                            // ImageReader the key is removed and the decoder renders to the
                            // reader's surface instead.
                            if (!useImageReader) {
                                format.setInteger("color-format", colorFormat)
                            } else {
                                format.removeKey("color-format")
                            }
                            // max-width and max-height are set to the track's own width and
                            // height.
                            format.setInteger("max-width", format.getInteger("width"))
                            format.setInteger("max-height", format.getInteger("height"))
                            if (operatingRate != null) {
                                format.setFloat("operating-rate", operatingRate)
                            }
                            // The reader is sized to the track and uses format 54 when decoding to
                            // 54, and 35 otherwise.
                            reader = if (useImageReader) {
                                HdrImageReader(
                                    format.getInteger("width"),
                                    format.getInteger("height"),
                                    if (colorFormat == 54) 54 else 35,
                                )
                            } else {
                                null
                            }
                            val created = MediaCodec.createByCodecName(info.name)
                            codec = created
                            // A null surface configures the codec for ByteBuffer output; with a
                            // reader, frames go to the reader's surface.
                            created.configure(format, reader?.reader?.surface, null, 0)
                            created.start()
                            // Once the session exists, the finally block closes it on failure
                            // instead of releasing the codec, extractor and reader one by one.
                            val snapshot = HdrFrameDecoder(extractor, created, metadata, snapshotFlag, reader)
                            session = snapshot
                            snapshot.prepare(timeUs, size)
                            // opened is set just before return, so the finally block that runs on
                            // the return leaves the returned session open.
                            opened = true
                            return session
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Try the next decoder configuration
                        } finally {
                            // Release whatever was set up when this attempt did not succeed
                            if (!opened) {
                                // On failure, a session that was created is closed as a whole.
                                // Otherwise the codec, extractor and reader are released
                                // separately, with errors ignored, and the reader is closed even
                                // when extractor.release throws.
                                val current = session
                                if (current != null) {
                                    try {
                                        current.close()
                                    } catch (ignored: Throwable) {
                                    }
                                } else {
                                    try {
                                        codec?.release()
                                    } catch (ignored: Throwable) {
                                    }
                                    try {
                                        extractor.release()
                                    } finally {
                                        reader?.close()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when every combination of reader mode, colour format and decoder was
        // skipped or failed.
        return null
    }

}
