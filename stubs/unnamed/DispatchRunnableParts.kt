// Stand-in for the library pieces that DispatchRunnable's kinds 0-4, 8, 12, 13 and its default kind
// read, under the names DispatchRunnable gives them. No caller creates those kinds, so their owners
// are abstract shapes with the members the kinds call; the values they only pass on are plain.
package unnamed

import android.view.View
import java.util.WeakHashMap
import kotlin.jvm.functions.Function4

// Kind 0: the owner of a counter (qc) and a generation token.
class qf(@JvmField val k: qc)

class qk2(@JvmField val i: Int)

// Kinds 1 and 2: bring into view.

/** The bounds of the item to bring into view, or null when it has none. */
fun interface k4 {
    fun b(): jk2?
}

/** A bring-into-view responder: w its scroll node; S0 the item's rect in the node's coordinates. */
abstract class ij {
    @JvmField var w: st? = null

    abstract fun itemRect(coordinates: Any?, bounds: k4): jk2?

    companion object {
        @JvmStatic
        fun S0(responder: ij, coordinates: Any?, bounds: k4): jk2? = responder.itemRect(coordinates, bounds)
    }
}

/**
 * The scroll node: D its viewport size (packed, -1 before placement), B its queued requests, C
 * whether it follows the focused child, A that child's bounds; W0 the offset that brings a rect
 * into the viewport, T0 the viewport size; U0 whether a rect is in view, S0 the scroll delta
 * that the current requests need. An animated scroll reads its direction and logic as a ScrollingLogic's.
 */
abstract class st(reverseDirection: Boolean = false, sender: ChannelSender? = null) :
    ScrollingLogic(reverseDirection, sender) {
    @JvmField var D: Long = -1L
    @JvmField var B: bj? = null
    @JvmField var C: Boolean = false
    @JvmField var A: oe0? = null

    abstract fun W0(rect: jk2, viewport: Long, offset: Long): Long

    abstract fun T0(): Long

    abstract fun isInView(rect: jk2, offset: Long): Boolean

    abstract fun scrollDelta(bounds: lj, offset: Long): Float

    companion object {
        @JvmStatic
        fun U0(node: st, rect: jk2, offset: Long, viewport: Long, defaults: Int): Boolean = node.isInView(rect, offset)

        @JvmStatic
        fun S0(node: st, bounds: lj, offset: Long): Float = node.scrollDelta(bounds, offset)

        /** S0 under the name the animated scroll (UploadTask's kind 0) calls it by. */
        @JvmStatic
        fun open(node: st, bounds: lj, offset: Long): Float = S0(node, bounds, offset)
    }
}

/** The scroll target the delta goes to. */
class b93 {
    @JvmField var e: Float = 0f
}

/** The container bounds a scroll delta is measured against. */
interface lj

/** The queued requests, oldest first. */
class bj(@JvmField val a: g51)

/** Resumes the waiter of a request. */
fun interface ResumeCallback {
    fun i(value: Any?)
}

/** A queued request: a its bounds, b its waiter. */
class pt(@JvmField val a: oe0, @JvmField val b: ResumeCallback)

// Kind 3.

/** Kotlin's Function4 under its renamed name. */
interface gf0 : Function4<Any?, Any?, Any?, Any?, Any?>

/** A configuration with its callback and count. */
class ns1(@JvmField val a: gf0?, @JvmField val b: qe0?, @JvmField val c: Int)

// Kind 4: child scopes by key.

/** Kotlin's Ref.ObjectRef: a cell a lambda writes. */
class sk2 {
    @JvmField var i: Any? = null
}

/** A hash map under the names g (get) and m (set). */
class z41 {
    private val map = HashMap<Any?, Any?>()

    fun g(key: Any?): Any? = map[key]

    fun m(key: Any?, value: Any?) {
        map[key] = value
    }
}

/** The empty control group of a hash map. */
object ep2 {
    @JvmField val a = LongArray(1)
}

/** An owner of child scopes by key (u, made on first use). */
class cx0 {
    @JvmField var u: z41? = null
}

/** A child scope of owner; i is set once its block used it. */
class ax0(@JvmField val owner: cx0) {
    @JvmField var i: Boolean = false
}

// Kinds 1 and 8.

/** Compose's IntSize equality on the packed values. */
object tn0 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

/** Reports a misuse that the caller goes on from. */
object om0 {
    @JvmStatic
    fun c(message: String) {
        android.util.Log.w("Compose", message)
    }
}

/** A float state: g its value. */
fun interface st1 {
    fun g(): Float
}

// Kind 12: a layer's parameters.

/** A shape: a its outline for a size (packed), layout direction and density. */
fun interface LayerShape {
    fun a(size: Long, layoutDirection: Any?, density: Any?): kg0
}

/** Told when a layer's shape or clip changed. */
fun interface LayerChange {
    fun G()
}

/**
 * The scope a layer block fills: u the shape (a rectangle unless set), v clip, x the size
 * (packed), A the layout direction, z the density, D the last outline.
 */
class jm2 {
    @JvmField var u: LayerShape = LayerShape { size, _, _ ->
        kg0(jk2(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
    }
    @JvmField var v: Boolean = false
    @JvmField var x: Long = 0L
    @JvmField var A: Any? = null
    @JvmField var z: Any? = null
    @JvmField var D: kg0? = null
}

// Kind 13: a list continued from its last key.

/** An anchor item of a list. */
interface sf0

/** An entry: a its start, b its key (null when none), c its value. */
class jr(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Int?)

/** The entries with the source's state. */
class hr(@JvmField val a: List<*>, @JvmField val b: Any?)

/** Where more entries come from: f those after a key, g its state. */
interface gr1 {
    fun f(key: Int?): List<*>

    fun g(): Any?
}

/** A list layout: t its first index; a moves it, c an anchor's index, entries the items from an index. */
abstract class mv2 {
    @JvmField var t: Int = 0

    abstract fun a(index: Int)

    abstract fun c(anchor: sf0): Int

    abstract fun entries(from: Int): List<*>
}

// The default kind: a view's pooling container listeners.

/** The pooling container listeners of a view (a), made on first use. */
class PoolingListeners {
    @JvmField val a = ArrayList<Any?>()

    companion object {
        private val byView = WeakHashMap<View, PoolingListeners>()

        @JvmStatic
        fun of(view: View): PoolingListeners = synchronized(byView) { byView.getOrPut(view) { PoolingListeners() } }
    }
}
