// Library pieces of TypedHolder's kinds, under the names TypedHolder gives them: the saved state
// registry (so2, its providers ro2, the recreator hk2 and the recreated class ct0), the media
// player's timestamp seeker (lh, kh), section reader (nq2, p73, p63, oq2) and WebVTT parser (qc3,
// rc3, sc3, xc3, yc3, CueTimes), byte and bit readers under their renamed members (zt1, rl), a
// saver (wo2, do2), text segments (zq2, ri), compat insets (ym0), and, as interfaces with the
// members TypedHolder calls, the owners of the kinds that no caller creates (DeviceController).
package unnamed

import android.app.Application
import android.os.Bundle
import java.lang.ref.Reference
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow

typealias zt1 = BitReader2
typealias rl = BitReader
typealias m90 = ExtractorInput
typealias au1 = ParseException
typealias SlotMap = android.util.LruCache<Any?, Any?>
typealias LongBag = LongArrayBuffer

// The byte reader's renamed members: a the data (a() the bytes left), b the position, c the limit.
val zt1.a: ByteArray get() = data
fun zt1.a(): Int = bytesLeft()
var zt1.b: Int
    get() = position
    set(value) { position = value }
val zt1.c: Int get() = limit
fun zt1.k(buffer: ByteArray, offset: Int, length: Int) = readBytes(buffer, offset, length)
fun zt1.J(limit: Int) = reset(limit)
fun zt1.G(): Int = readUnsignedShort()
fun zt1.x(length: Int, charset: Charset): String {
    val text = String(data, position, length, charset)
    position += length
    return text
}

/** The next line (up to \n, \r or \r\n), or null at the limit. */
fun zt1.n(charset: Charset): String? {
    if (bytesLeft() == 0) return null
    var end = position
    while (end < limit && data[end] != '\n'.code.toByte() && data[end] != '\r'.code.toByte()) end++
    val line = String(data, position, end - position, charset)
    position = end
    if (position < limit && data[position] == '\r'.code.toByte()) position++
    if (position < limit && data[position] == '\n'.code.toByte()) position++
    return line
}

// The bit reader's renamed members: b the data, m the position, g reads and o skips bits.
val rl.b: ByteArray get() = data
fun rl.m(position: Int) = setPosition(position)
fun rl.g(count: Int): Int = readBits(count)
fun rl.o(count: Int) = skipBits(count)

// The extractor input's renamed members: d the length, q peeks fully.
fun m90.d(): Long = length
fun m90.q(buffer: ByteArray, offset: Int, length: Int) = peekFully(buffer, offset, length)

/** A lock object (kind 24). */
class SlotArray(@JvmField val kind: Int)

/** Weak entries and the slots that hold them. */
class ReferenceArray(@JvmField var values: Array<Reference<Any?>?>)

interface ScopeHost

interface SourceNode

interface TargetNode

class SourceDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SourceDefaults()
    }
}

class TargetDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TargetDefaults()
    }
}

/** Insets in the compat form: its four sides. */
class ym0(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun c(insets: android.graphics.Insets): ym0 = ym0(insets.left, insets.top, insets.right, insets.bottom)
    }
}

interface ClientConfig

/** The client configuration an application component holds. */
class ClientConfigHolder(@JvmField val config: ClientConfig)

class ApplicationBinding(@JvmField val application: Application, @JvmField val config: ClientConfig)

class BoundConfig(@JvmField val binding: ApplicationBinding, @JvmField val config: ClientConfig)

/** The timestamp seeker of a stream: h searches the input for a timestamp, A resets after a seek. */
interface lh {
    fun h(input: m90, targetTimestamp: Long): kh
    fun A()
}

/** A timestamp search result: kind a (0 found, -1 too late, -2 too early, -3 none), its timestamp b and offset c. */
class kh(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Long) {
    companion object {
        @JvmField
        val d = kh(-3, -9223372036854775807L, -1L)
    }
}

/**
 * The timestamp adjuster's adjustment of a 90 kHz stream timestamp to media time (us): the first
 * one fixes the offset b so that it maps to the first sample's time; c keeps the last result.
 */
fun u53.b(timestamp: Long): Long {
    val us = timestamp * 100 / 9
    if (b == -9223372036854775807L) {
        b = if (firstSampleTimestampUs == -9223372036854775807L) 0L else firstSampleTimestampUs - us
    }
    c = us + b
    return c
}

/** The transport stream extractor's state: g the readers by PID, m how many program maps it waits for. */
class p73 {
    @JvmField
    val g = android.util.SparseArray<Any?>()

    @JvmField
    var m = 0
}

/** The program map reader of a PID. */
class p63(@JvmField val extractor: p73, @JvmField val pid: Int)

/** A section reader around a payload reader. */
class oq2(@JvmField val reader: Any?)

object ja0 {
    /** The big-endian int at an offset. */
    @JvmStatic
    fun a(offset: Int, data: ByteArray): Int =
        (data[offset].toInt() and 0xFF shl 24) or (data[offset + 1].toInt() and 0xFF shl 16) or
            (data[offset + 2].toInt() and 0xFF shl 8) or (data[offset + 3].toInt() and 0xFF)
}

object jj2 {
    /** The system clock reference of a pack header at the reader's position, or C.TIME_UNSET when malformed. */
    @JvmStatic
    fun c(buffer: zt1): Long {
        val p = buffer.position
        if (buffer.bytesLeft() < 9) return -9223372036854775807L
        val d = IntArray(6) { buffer.data[p + it].toInt() and 0xFF }
        if ((d[0] and 0xC4) != 0x44 || (d[2] and 0x04) != 0x04 || (d[4] and 0x04) != 0x04 || (d[5] and 0x01) != 0x01) {
            return -9223372036854775807L
        }
        return ((d[0].toLong() and 0x38) shr 3 shl 30) or ((d[0].toLong() and 0x03) shl 28) or
            (d[1].toLong() shl 20) or ((d[2].toLong() and 0xF8) shr 3 shl 15) or
            ((d[2].toLong() and 0x03) shl 13) or (d[3].toLong() shl 5) or (d[4].toLong() shr 3)
    }
}

/** A saver: p restores a value, E saves one in a scope. */
interface wo2 {
    fun p(value: Any?): Any?
    fun E(scope: do2, value: Any?): Any?
}

interface do2

/** Text segments: the next and previous boundaries that start or follow a non-whitespace character. */
interface zq2 {
    fun B(offset: Int): Int
    fun C(offset: Int): Int
    fun l(offset: Int): Int
    fun n(offset: Int): Int
}

/** A boundary iterator: k the following boundary, o the preceding one (-1 at the ends). */
interface ri {
    fun k(offset: Int): Int
    fun o(offset: Int): Int
}

/** The saved state registry's state: a the owner, c the lock, d providers by key, e attached, f the restored state, g restored, h saving allowed. */
class so2(@JvmField val a: tt0, private val onAttach: () -> Unit) {
    @JvmField val c = Any()
    @JvmField val d = LinkedHashMap<String, ro2>()
    @JvmField var e = false
    @JvmField var f: Bundle? = null
    @JvmField var g = false
    @JvmField var h = true

    /** Attaches to the owner's lifecycle, which must still be initialized: saving is allowed while started. */
    fun a() {
        check(a.f().h == androidx.lifecycle.Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        check(!e) { "SavedStateRegistry was already attached." }
        onAttach()
        a.f().addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_START) h = true
            else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) h = false
        })
        e = true
    }
}

/** A saved state provider: a gives its state. */
fun interface ro2 {
    fun a(): Bundle
}

/** The class recreated after a restart: the recreator restores the view models' saved state. */
class ct0 : RestorableComponent

/** What the recreator instantiates by name after a restart. */
interface RestorableComponent

/** The WebVTT header check: the first line must start with WEBVTT. */
object yc3 {
    @JvmStatic
    fun c(buffer: zt1) {
        val start = buffer.position
        val line = buffer.n(Charsets.UTF_8)
        if (line == null || !line.startsWith("WEBVTT")) {
            buffer.position = start
            throw ParseException("Expected WEBVTT. Got $line", null, true, 1)
        }
    }
}

/** A WebVTT style rule: a id, b tag, c classes, d voice, e font family, f/h colours (with g/i set), j..p styles, q combine upright. */
class rc3 {
    @JvmField var a: String = ""
    @JvmField var b: String = ""
    @JvmField var c: Set<String> = emptySet()
    @JvmField var d: String = ""
    @JvmField var e: String? = null
    @JvmField var f = 0
    @JvmField var g = false
    @JvmField var h = 0
    @JvmField var i = false
    @JvmField var j = -1
    @JvmField var k = -1
    @JvmField var l = -1
    @JvmField var m = -1
    @JvmField var n = -1
    @JvmField var o = 0f
    @JvmField var p = -1
    @JvmField var q = false
}

/** A WebVTT cue: its text a, start b and end c (microseconds). */
class sc3(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: Long)

/** The WebVTT CSS tokenizer: a the rule buffer, b a scratch builder. */
class qc3 {
    @JvmField val a = zt1()
    @JvmField val b = StringBuilder()

    companion object {
        @JvmField val c: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField val d: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        private fun isIdentifierChar(c: Char) = c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_'

        /** Skips whitespace and comments. */
        @JvmStatic
        fun c(buffer: zt1) {
            while (true) {
                while (buffer.bytesLeft() > 0 && buffer.data[buffer.position].toInt().toChar().isWhitespace()) buffer.position++
                if (buffer.bytesLeft() >= 2 && buffer.data[buffer.position] == '/'.code.toByte() && buffer.data[buffer.position + 1] == '*'.code.toByte()) {
                    var p = buffer.position + 2
                    while (p + 1 < buffer.limit && !(buffer.data[p] == '*'.code.toByte() && buffer.data[p + 1] == '/'.code.toByte())) p++
                    buffer.position = minOf(p + 2, buffer.limit)
                } else {
                    return
                }
            }
        }

        /** The identifier at the position. */
        @JvmStatic
        fun a(buffer: zt1, builder: StringBuilder): String {
            builder.setLength(0)
            while (buffer.bytesLeft() > 0 && isIdentifierChar(buffer.data[buffer.position].toInt().toChar())) {
                builder.append(buffer.data[buffer.position].toInt().toChar())
                buffer.position++
            }
            return builder.toString()
        }

        /** The next token: a punctuation character, an identifier, or null at the end. */
        @JvmStatic
        fun b(buffer: zt1, builder: StringBuilder): String? {
            c(buffer)
            if (buffer.bytesLeft() == 0) return null
            val identifier = a(buffer, builder)
            if (identifier.isNotEmpty()) return identifier
            return buffer.data[buffer.position++].toInt().toChar().toString()
        }
    }
}

/** WebVTT cues: a matches a timing line, d reads the cue that follows it. */
object xc3 {
    @JvmField
    val a: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    private fun timeUs(text: String): Long {
        val parts = text.split(".")
        var seconds = 0L
        for (part in parts[0].split(":")) seconds = seconds * 60 + part.toLong()
        val millis = if (parts.size > 1) parts[1].toLong() else 0L
        return (seconds * 1000 + millis) * 1000
    }

    @JvmStatic
    fun d(id: String?, matcher: java.util.regex.Matcher, buffer: zt1, styles: List<rc3>): sc3? {
        val start = try { timeUs(matcher.group(1)!!) } catch (e: NumberFormatException) { return null }
        val end = try { timeUs(matcher.group(2)!!) } catch (e: NumberFormatException) { return null }
        val text = StringBuilder()
        while (true) {
            val line = buffer.n(Charsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
        }
        return sc3(text.toString(), start, end)
    }
}

/** The parsed cues of a subtitle: i the cues, j their start and end times, k the times sorted. */
class CueTimes {
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
}

object po {
    /** A CSS colour (#rgb, #rrggbb, #rrggbbaa or a name) as ARGB. */
    @JvmStatic
    fun a(value: String, alphaLast: Boolean): Int {
        val text = value.trim()
        if (text.startsWith("#") && text.length == 9 && alphaLast) {
            val rgba = java.lang.Long.parseLong(text.substring(1), 16)
            return ((rgba and 0xFF) shl 24 or (rgba ushr 8)).toInt()
        }
        return android.graphics.Color.parseColor(text)
    }
}

object an2 {
    /** A value the parser cannot take. */
    @JvmStatic
    fun a(): Nothing = throw IllegalArgumentException()

    /** A when with no branch for the value (merged here). */
    @JvmStatic
    fun f(): Nothing = throw NoWhenBranchMatchedException()
}

/** Hands the frames a codec rendered to the listener (kind 1). */
class hc(private val codec: iz0, private val listener: yz0, @JvmField val kind: Int) : android.media.MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(mediaCodec: android.media.MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.a(codec, presentationTimeUs, nanoTime)
    }
}

/** The device controller of TypedHolder's record kinds (no caller in the app creates them). */
interface DeviceController {
    val connection: DeviceConnection
    val events: MutableSharedFlow<Any?>
    val recordStore: RecordStore
    val device: DescribedDevice
    val errorReporter: ErrorReporter
    val verifier: RecordVerifier
    val uiState: cy2
    val syncPreference: CurrentValue
    val sessionId: Any?
    fun isConnected(): Boolean
    suspend fun refreshState()
}

interface DeviceConnection {
    val commandChannel: CommandChannel
    val deviceKey: Any?
    suspend fun requestStatus(): Any?
    suspend fun requestSync(force: Boolean): Any?
    suspend fun requestInfo(): Any?
}

interface CommandChannel {
    suspend fun send(request: RecordRequest): Any?
    suspend fun write(bytes: ByteArray, tag: Any?): Any?
}

interface RecordStore {
    fun find(id: Any?, record: Record): Any?
    fun saveAll(id: Any?, records: List<Any?>)
    fun store(id: Any?, record: Record, bytes: ByteArray)
}

interface DescribedDevice {
    val descriptor: DeviceDescriptor
}

interface DeviceDescriptor {
    val id: Any?
}

interface ErrorReporter {
    fun report(error: Exception)

    /** MultiSuspendLambda's kind 9 hands on the supplier's value, or the exception it threw. */
    fun complete(value: Any?)
    fun completeWithError(error: Exception)
}

interface RecordVerifier {
    suspend fun verify(key: Any?, records: List<Any?>): Any?
}

interface CurrentValue {
    fun current(): Any?
}

interface Record

interface RecordSpec

interface DeviceEvent

interface RecordOwner {
    fun id(): Any?
}

/** A record waiting for its owner. */
class PendingRecord(@JvmField val record: Record, @JvmField val owner: RecordOwner)

/** A request for a record at a time. */
class RecordRequest(@JvmField val time: Long, @JvmField val record: Record, @JvmField val spec: RecordSpec, @JvmField val tag: Any?)
