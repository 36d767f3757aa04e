// Compose foundation, Material and coroutines pieces that DeviceDialogComposablesKt names and no
// served package gives under these forms; the names other files use with another meaning are
// imported there under aliases.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** Compose foundation's default text field decoration (kind 1): the inner text field as it is. */
class WrapperLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        var flags = changed as Int
        if ((flags and 6) == 0) {
            flags = flags or (if (c.changedInstance(inner)) 4 else 2)
        }
        if (c.shouldExecute(flags and 1, (flags and 19) != 18)) {
            (inner as Function2<Any?, Any?, Any?>).invoke(c, flags and 14)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** Material's colour scheme roles that the merged defaults name. */
enum class ColorRole { Surface, OnSurface, SurfaceContainerHighest, OnPrimaryContainer }

/** Material's shape roles that the merged defaults name. */
enum class ShapeToken { CornerFull }

/** Kotlin's Unit as the Java view names it. */
class UnitRef private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}

/** A flow of any values, its StateFlow, and a collection started from a compiled state machine. */
typealias AnyStateFlow = StateFlow<*>

fun ab0.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val source = this
    val block: suspend () -> Unit = { source.collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** Coroutines' distinctUntilChanged flow: the upstream's values with repeats dropped. */
class FlowFactory(@JvmField val upstream: ab0) : Flow<Any?> by upstream.distinctUntilChanged()

/** Coroutines' flow collector that drops what it is given (collect with no action). */
class DiscardCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE: DiscardCollector = DiscardCollector()
    }
}

/** The mapLatest step of collectLatest: runs the action on a value, cancelled by the next one. */
class MapLatestOp(@JvmField val action: (suspend (Any?) -> Boolean)?, completion: Continuation<Any?>?, @JvmField val kind: Int)

/** Coroutines' transformLatest flow over the upstream, with its context, capacity and overflow. */
class ChannelOp(
    @JvmField val transform: MapLatestOp,
    @JvmField val upstream: ab0,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) : Flow<Any?> by upstream.transformLatest<Any?, Any?>({ value -> emit(transform.action?.invoke(value)) })
    .buffer(capacity, overflow).flowOn(context) {
    /** The flow fused with another buffer and context (FusibleFlow.fuse). */
    fun fuse(context: CoroutineContext?, capacity: Int, overflow: BufferOverflow): ab0 =
        (this as ab0).buffer(capacity, overflow).let { if (context == null) it else it.flowOn(context) }
}

/** Coroutines' SharingConfig: the upstream flow and the context a sharing coroutine gets. */
class ConfigPair(@JvmField val kind: Int, @JvmField val upstream: Any?, @JvmField val context: Any?)

/** Compose animation's spring: its damping ratio and stiffness. */
data class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) {
    /** One step of the damped spring toward target: the new value and velocity after dt seconds. */
    fun step(value: Float, velocity: Float, target: Float, dt: Float): FloatArray {
        val omega = Math.sqrt(stiffness.toDouble()).toFloat()
        val force = -stiffness * (value - target) - 2.0f * dampingRatio * omega * velocity
        val v = velocity + force * dt
        return floatArrayOf(value + v * dt, v)
    }
}

/** Compose animation's animateFloatAsState under the name its callers give it (see AnimatedFloat). */
object AnimatedFloatFactory {
    @JvmStatic
    fun animate(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int): AnimatedFloat =
        AnimatedFloat.animate(target, spec, label, composer, changed)
}

/** Compose UI's focus manager: the host has no focusable text input, so clearing takes no focus. */
interface FocusController {
    fun clearFocus(force: Boolean)
}

/** A node's focus state, as onFocusChanged reports it. */
interface FocusStateView {
    val isFocused: Boolean
}

/** Whether a modifier element needs no materializing (kind 15: it is not a composed modifier). */
class ElementPredicate(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element !is ComposedModifier
}

/** Compose's materializeModifier fold: each composed element replaced by the modifier its factory makes. */
class MaterializeFold(@JvmField val kind: Int, @JvmField val composer: Composer) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? {
        val next = if (element is ComposedModifier) {
            val made = element.factory.invoke(ModifierCompanion.INSTANCE, composer, 0) as ModifierChain
            if (made.all(ElementPredicate(15))) {
                made
            } else {
                composer.startGroup(1219399079)
                val folded = made.foldIn(ModifierCompanion.INSTANCE, MaterializeFold(kind, composer)) as ModifierChain
                composer.endGroup()
                folded
            }
        } else {
            element as ModifierChain
        }
        return (acc as ModifierChain).then(next)
    }
}

/** onFocusChanged: the host moves no focus, so the block never hears of a change. */
class ClipCallback(@JvmField val callback: (Any?) -> Any?) : ModifierChain

/** A modifier element that changes nothing. */
class NoOpModifier : ModifierChain

/** Coroutines' DispatchedContinuation, internal there: no continuation here is one. */
interface DebugContinuation

/** The node of a layout step that its traversal stops at (NodeCoordinator.tail). */
fun LayoutInfo.tail(): BaseModifierNode = layoutModifier ?: nodes.lastOrNull() ?: layoutNode.chain.tail

/** The layout node's id in the semantics tree, and whether it waits deactivated for reuse (never here). */
val ApplierNode.semanticsId: Int
    get() = nodeId

val ApplierNode.deactivated: Boolean
    get() = false

/** The layout node's modifier nodes and children under the names the merged helpers use. */
val ApplierNode.nodeChain: NodeChain
    get() = chain

fun ApplierNode.childrenVector(): MutableVector {
    val vector = MutableVector(arrayOfNulls<Any>(Math.max(16, children.size)))
    for (child in children) {
        vector.add(child)
    }
    return vector
}

/** Where a node is in the autofill tree: 0 while attached, -4 once it left. */
val ApplierNode.status: Int
    get() = if (isAttached) 0 else -4

object NodeOwnerOps {
    @JvmStatic
    fun ownerOf(node: ApplierNode): NodeOwner? = node.owner
}

/**
 * Compose UI's AndroidComposeView as the merged helpers reach it: the reflective SystemProperties
 * handles it caches, and its autofill manager, which a host without autofill does not have.
 */
interface AppView {
    fun getAutofillManager_2(): AutofillSession? = null

    companion object {
        var systemPropertiesClass: Class<*>? = null
        var getBooleanMethod: java.lang.reflect.Method? = null
    }
}

/** The autofill manager of a host: its view, the platform manager and the semantic bounds it reports. */
class AutofillSession(@JvmField val view: android.view.View) {
    @JvmField val bounds = android.graphics.Rect()
    @JvmField val index = AutofillIndex()
    @JvmField val bridge = AutofillBridge(view)
}

class AutofillBridge(private val view: android.view.View) {
    fun autofillManager(): android.view.autofill.AutofillManager =
        view.context.getSystemService(android.view.autofill.AutofillManager::class.java)!!
}

/** The semantic nodes by id and their bounds, two packed longs per node (left, top; right, bottom). */
class AutofillIndex {
    @JvmField val nodes = java.util.HashMap<Int, Any?>()
    @JvmField val order = java.util.ArrayList<Any?>()
    @JvmField val boundsTable = BoundsTable()

    fun indexOf(node: Any?): Int = order.indexOf(node) * 2
}

class BoundsTable {
    @JvmField var values: Any = LongArray(0)
}

/** Coroutines' StandaloneCoroutine and LazyStandaloneCoroutine: a launched job and one that waits for start. */
class DeferredJob(context: CoroutineContext, active: Boolean) : CoroutineBase(context, active)

class LazyJob(context: CoroutineContext, @JvmField val block: Any?) : CoroutineBase(context, false)

/** AbstractCoroutine.start with the block in its compiled form (a suspend lambda taking the receiver). */
@Suppress("UNCHECKED_CAST")
fun CoroutineBase.startWith(mode: kotlinx.coroutines.CoroutineStart, receiver: Any?, block: Any?) =
    start(mode, receiver, block as suspend Any?.() -> Any?)

/** Kotlin's constrainOnce(): the sequence can be iterated once; a second iteration fails. */
class OnceSequence(private val source: Sequence<Any?>) : Sequence<Any?> {
    private var used = false

    override fun iterator(): Iterator<Any?> {
        check(!used) { "This sequence can be consumed only once." }
        used = true
        return source.iterator()
    }
}
