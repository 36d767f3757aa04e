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

    /** Went up in this event and nothing consumed it. */
    fun changedToUp(): Boolean

    /** Down and unconsumed, so the main pass may handle it. */
    fun isReady(): Boolean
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

/** The placement of an element: a curve's value in it (BlendFunction's scope, which nothing creates). */
typealias xv1 = PlacementScope

typealias jj0 = SpeedCurve

/** A curve whose value depends on where it is placed. */
fun interface SpeedCurve {
    fun valueIn(scope: PlacementScope): Float
}

fun PlacementScope.c(line: SpeedCurve): Float = line.valueIn(this)

interface i21

/** A lazy layout's item composed at its index (RenderChild's content). */
class yr0(@JvmField val index: Int, @JvmField val itemProvider: os1, @JvmField val key: Any?) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        itemProvider.b(index, key, first as Composer, 0)
        return Unit
    }
}

/** A lazy layout's items: b composes one, c its span information. */
interface os1 {
    fun b(index: Int, key: Any?, composer: Composer, changed: Int)
    fun c(index: Int): Any?
}

/** The content that hosts a lazy item (its pausable composition's wrapper). */
interface eo2 {
    fun b(key: Any?, content: Any?, composer: Composer, changed: Int)
}

/** A view's pooling container listeners, kept in its tag. */
class dy1

typealias ls = Locals

/** Compose's EmptySet as setOf() gives it. */
object d70 {
    @JvmField
    val i: Set<Any?> = emptySet()
}


/** An IntRect under the name toRect gives it. */
class qn0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** Compose's Rect: left a, top b, right c, bottom d; i moves it by an offset (packed), e is the zero rect. */
class jk2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun i(offset: Long): jk2 {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return jk2(a + x, b + y, c + x, d + y)
    }

    companion object {
        @JvmField
        val e = jk2(0f, 0f, 0f, 0f)
    }
}

/**
 * Compose's Offset, two floats packed in a (x in the high bits), boxed where a function type takes
 * it: d subtracts, c the distance from the origin.
 */
class wo1(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun c(offset: Long): Float {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits(offset.toInt())
            return kotlin.math.sqrt(x * x + y * y)
        }
    }
}

/** A boolean cell a lambda writes (Kotlin's Ref.BooleanRef). */
class nk2 {
    @JvmField
    var i: Boolean = false
}

/** The pointer passes an event is awaited in. */
enum class ox1 { Initial, Main, Final }

/** A gesture's view configuration: c the long-press timeout, and the touch slop of a pointer type. */
interface ViewConfig {
    fun c(): Long
    fun touchSlop(pointerType: Int): Float
}

/** The node a gesture runs in: B its current event. */
interface PointerNode {
    val B: nx1
}

/**
 * The pointer scope of the selection gestures (which nothing in the app starts): n its node, e its
 * view configuration, a the next event of a pass, j a wait with a timeout, and the drag and long
 * press waits of the gesture helpers (c40).
 */
interface q03 {
    val n: PointerNode
    fun e(): ViewConfig
    suspend fun a(pass: ox1): Any?
    suspend fun j(timeout: Long, block: Any?): Any?
    suspend fun drag(pointerId: Long, onDrag: Any?): Boolean
    suspend fun awaitLongPress(pointerId: Long): Any?
}

/** The gesture helpers: e a drag of a pointer, c a long press wait, h the touch slop. */
object c40 {
    @JvmStatic
    suspend fun e(scope: q03, pointerId: Long, onDrag: Any?): Boolean = scope.drag(pointerId, onDrag)

    @JvmStatic
    suspend fun c(scope: q03, pointerId: Long): Any? = scope.awaitLongPress(pointerId)

    @JvmStatic
    fun h(config: ViewConfig, pointerType: Int): Float = config.touchSlop(pointerType)
}


/** Ends a running job (Job.cancel in its static form). */
object kc0 {
    @JvmStatic
    fun a(job: kotlinx.coroutines.Job) = job.cancel()
}

/** A text field's layout (d gives its result, null while none). */
interface LayoutResultHolder {
    fun d(): Any?
}

/** A text field's value: a its text. */
interface TextFieldValueLike {
    val a: ta
}


/** The mouse selection observer of a text field: its manager l, the selection update j, the word mode and range. */
interface jc {
    val l: Any?
    fun j(value: TextFieldValueLike, position: Long, isStart: Boolean, adjustment: hw1): Long
    var j: Boolean
    var k: Any?
    fun e()
}

/** A text selection's drag observer: d starts, e drags, a ends, onCancel cancels. */
interface s23 {
    fun d(position: Long, adjustment: Any?)
    fun e(position: Long)
    fun a()
    fun onCancel()
}

/** Applies each drag change to the observer and consumes it (kinds 1 and 2: touch and timed selection). */
class SelectionDragLambda(@JvmField val observer: s23, @JvmField val kind: Int) : qe0 {
    override fun a(value: Any?): Any? {
        val change = value as ux1
        observer.e(change.c)
        change.a()
        return Unit
    }
}

/** The wait of a timed selection: its pointer and the drag position it writes. */
class lr2(@JvmField val pointerId: Long, @JvmField val position: LongHolder, completion: eu?)

/** A vector path's render node: its path data, paint, stroke and trim, and the dirty flags c() reports. */
class bu1 {
    @JvmField var d: List<*>? = null
    @JvmField var n = false
    @JvmField val s = PathFill()
    @JvmField var b: pj? = null
    @JvmField var c = 1.0f
    @JvmField var g: pj? = null
    @JvmField var e = 1.0f
    @JvmField var f = 0.0f
    @JvmField var o = false
    @JvmField var h = 0
    @JvmField var i = 0
    @JvmField var j = 4.0f
    @JvmField var k = 0.0f
    @JvmField var p = false
    @JvmField var l = 1.0f
    @JvmField var m = 0.0f
    @JvmField var onInvalidate: (() -> Unit)? = null

    fun c() {
        onInvalidate?.invoke()
    }
}

/** A path's fill rule. */
class PathFill {
    @JvmField var fillType = 0

    fun i(type: Int) {
        fillType = type
    }
}

/** A vector group's render node: its name, transform, clip path, children, and the dirty flags c() reports. */
class gh0 {
    @JvmField var k: String = ""
    @JvmField var l = 0.0f
    @JvmField var s = false
    @JvmField var o = 0.0f
    @JvmField var p = 0.0f
    @JvmField var q = 1.0f
    @JvmField var r = 1.0f
    @JvmField var m = 0.0f
    @JvmField var n = 0.0f
    @JvmField var f: List<*>? = null
    @JvmField var g = false
    @JvmField val children = ArrayList<Any?>()
    @JvmField var onInvalidate: (() -> Unit)? = null

    fun c() {
        onInvalidate?.invoke()
    }

    /** Inserts a child at index. */
    fun e(index: Int, child: Any?) {
        if (index < children.size) children.add(index, child) else children.add(child)
        c()
    }
}

/** A lifecycle registry's state as a flow. */
val wt0.i: kotlinx.coroutines.flow.StateFlow<androidx.lifecycle.Lifecycle.State> get() = currentStateFlow

/** The video state a check panel shows (UiBlock's kind 3 hands its value to the scrubber), or the crop the video editor's zoom row zooms (ul1). */
open class ProductVideoState {
    @JvmField var value: Any? = null
}

/** A track's format as pickMimeType reads it: a its track, g its format, p the MIME type. */
interface l63 {
    val a: TrackLike
}

interface TrackLike {
    val g: FormatLike
}

interface FormatLike {
    val p: String?
}


/** A lazy layout's measure scope: a the measurables of an item. */
interface as0 {
    fun a(index: Int): List<Any?>
}

/** A measurable: e measures it under constraints. */
interface uy0 {
    fun e(constraints: Long): Any?
}

/** A lazy grid's layout state. */
interface lr1

/** The placeables measured so far, by item index: b reads, i stores. */
interface i41 {
    fun b(index: Int): Any?
    fun i(index: Int, value: Any?)
}

/** A measured lazy grid item. */
class cz0(
    @JvmField val index: Int,
    @JvmField val lane: Int,
    @JvmField val placeables: List<*>,
    @JvmField val offset: Long,
    @JvmField val span: Any?,
    @JvmField val layoutState: lr1,
    @JvmField val horizontal: dh,
    @JvmField val vertical: eh,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val reverse: Boolean
)

// A connected device's state as the sync status list reads it.
val ProductConnectedState.items: List<ProductMediaEntry> get() = entries
val ProductConnectedState.pendingItems: List<*>? get() = pendingOrder
val ProductConnectedState.countKnown: Boolean get() = contentExact
val ProductConnectedState.statusText: String? get() = mediaOrderStatus
val ProductConnectedState.synced: Boolean get() = isSynced()

/** The content may be edited while no operation runs and it is ready. */
fun ProductConnectedState.canEdit(): Boolean = isStorageReady()

/** A reorder is running. */
fun ProductConnectedState.isEditMode(): Boolean = operation == Operation.Reordering

fun ProductConnectedState.hasItems(): Boolean = entries.isNotEmpty()

/** The device's id as its page rows name it. */
fun SavedDevice.meshId(): String = owner.id
