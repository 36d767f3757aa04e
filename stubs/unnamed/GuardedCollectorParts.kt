// Library pieces that GuardedCollector's kinds hold or launch, under the names it gives them:
// kotlinx's distinct-until-changed frame and a flow collector called in its compiled form (kind 0),
// Compose material's ripple node, state layer, alpha and its fade in and out (kind 1), the
// magnifier's offset animation (kind 2) and the node that an interaction counter shows or hides.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The distinct-until-changed collector's frame: where it stopped, and what it resumes with. */
class CollectorContinuation(
    @JvmField val collector: GuardedCollector,
    completion: Continuation<Any?>,
) : ContinuationFrame(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun r(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.invoke(null, this)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull())
}

/** emit in its compiled form: the continuation is passed, and the suspension marker returned. */
fun FlowCollector<Any?>.invoke(value: Any?, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The ripple's alpha now, as the theme gives it. */
fun interface AlphaProvider {
    fun currentAlpha(): Float
}

/**
 * Compose material's ripple node: the presses under way (a press is added, its release or cancel
 * removes it), the presses that came before it was attached, and the state layer of its hover,
 * focus and drag.
 */
class RippleNode(
    @JvmField val bounded: Boolean,
    @JvmField val alphaProvider: AlphaProvider,
) : BaseModifierNode() {
    @JvmField val presses = ArrayList<CounterUpEvent>()
    @JvmField val events = ArrayList<Any?>()
    @JvmField var stateLayer: StateLayer? = null

    fun onPress(event: PressEvent) {
        when (event) {
            is CounterUpEvent -> presses.add(event)
            is CounterDownEvent -> presses.remove(event.press)
            is CounterResetEvent -> presses.remove(event.press)
        }
    }
}

/** The ripple's state layer: its alpha animation, the interactions still active and the one shown. */
class StateLayer {
    @JvmField var bounded: Boolean = false
    @JvmField var alphaProvider: Any? = null
    @JvmField var alphaAnimation: AnimatedFloat? = null
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Any? = null
}

/** A block that coroutines' launch runs: invoke(scope, continuation) runs body in that continuation. */
abstract class LaunchedBlock : (Any?, Any?) -> Any? {
    abstract suspend fun body()

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { body() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The state layer fades in to level along spec. */
class AnimateInBlock(
    @JvmField val layer: StateLayer,
    @JvmField val level: Float,
    @JvmField val spec: y73,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : LaunchedBlock() {
    override suspend fun body() {
        layer.alphaAnimation!!.animateTo(level, spec)
    }
}

/** The state layer fades out along spec (kind 8). */
class StateLayerTask(
    @JvmField val layer: StateLayer,
    @JvmField val spec: y73,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : LaunchedBlock() {
    override suspend fun body() {
        layer.alphaAnimation!!.animateTo(0.0f, spec)
    }
}

/** The offset animation moves to target, a packed offset, on the default spring (kind 4). */
class OffsetTask(
    @JvmField val kind: Int,
    @JvmField val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val animation: AnimatedFloat,
) : LaunchedBlock() {
    override suspend fun body() {
        animation.animateTo(PackedOffset(target), null)
    }
}

/** A node that draws what lies under it only while visible. */
class VisibilityNode : BaseModifierNode(), DrawBlock {
    @JvmField var visible: Boolean = true

    override fun drawBlock(scope: DrawBlock.ContentDrawer) {
        if (visible) {
            scope.drawContent()
        }
    }
}
