// Pieces of CommonUtils' functions under the names CommonUtils gives them: the content item's
// fields as toPageInfo reads them, the media library's Vorbis comment list and stream chunks, and,
// as interfaces with the members its functions call, the Compose internals of the functions that
// no caller in the app reaches (mouse and touch selection, vector group copy, lazy grid measure).
package unnamed

import java.nio.ByteBuffer

// A content entry and a saved device as toPageInfo reads them.
val ProductMediaEntry.name: String? get() = legacyName
val ProductMediaEntry.animated: Boolean get() = animation
fun ProductMediaEntry.key(): String = fileName()
val SavedDevice.uuid: java.util.UUID get() = localRecordId

object ry2 {
    /** The text fitted to a length, as content file names carry a checksum. */
    @JvmStatic
    fun g0(text: String, length: Int): String = StringUtil.fitToLength(text, length)
}

/** The little-endian unsigned int of a Vorbis header. */
fun zt1.q(): Long {
    var value = 0L
    for (i in 0 until 4) value = value or ((data[position + i].toLong() and 0xFF) shl (8 * i))
    position += 4
    return value
}

/** A set of options (kind 23: the comments of a Vorbis header). */
class OptionSet(@JvmField val kind: Int, @JvmField val values: Array<String?>)

/** One chunk of a stream: its type and data. */
class uo1(@JvmField val type: Int, @JvmField val data: ByteBuffer)

/** An int list over a slice of an array. */
class mo0(@JvmField val i: IntArray, @JvmField val j: Int, @JvmField val k: Int) : AbstractList<Int>() {
    override val size: Int get() = k - j

    override fun get(index: Int): Int = i[j + index]
}

object xw0 {
    /** The digit value of each ASCII character (-1 for none), up to base 36. */
    @JvmField
    val a: ByteArray = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}

interface ClickCounter {
    val i: Int
}

/** A pointer change: a its id (a() consumes it), c its position, i its type. */
interface ux1 {
    val a: Long
    fun a()
    val c: Long
    val i: Int
}

/** A pointer event: a its changes, e the pressed buttons. */
interface nx1 {
    val a: List<Any?>
    val e: Int
}

/** The selection adjustments: u none, v by word, w by paragraph. */
class hw1 private constructor() {
    companion object {
        @JvmField val u = hw1()
        @JvmField val v = hw1()
        @JvmField val w = hw1()
    }
}

enum class y20 { Timeout, Cancel, Up, Drag }

/** The pointer pass of the main event. */
object mr2 {
    @JvmField
    val a: Any = Any()
}

/** A selection range of a text. */
class n43(@JvmField val range: Long) {
    companion object {
        @JvmStatic
        fun d(range: Long): Long = range
    }
}

/** The text of an annotated string: j is its plain text. */
abstract class ta : CharSequence {
    abstract val j: String
}

interface d60

class at2(@JvmField val start: Int, @JvmField val end: Int) : d60

class y00(@JvmField val range: Long, @JvmField val kind: Int) : d60

/** The edit commands that make one change. */
class ci0(@JvmField val commands: Array<d60>)

/** A style of a timed text: a merges another into it. */
class x73 {
    @JvmField
    val merged = ArrayList<x73?>()

    fun a(other: x73?) {
        merged.add(other)
    }
}

/** The text command of a handwriting fallback (kind 1: commit the text). */
class mp(@JvmField val text: CharSequence, @JvmField val kind: Int)

interface xv1 {
    fun c(line: Any?): Float
}

interface i21

interface yr0
