package unnamed

import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.launch

// Stand-in for Compose foundation's scrollable modifier (Modifier.scrollable, its node and the
// ScrollingLogic steps the first commit's ConnectionHelper and DelayedRequest call), under the
// names those callers give it: a drag along the orientation scrolls the state through the node's
// ChannelSender (ScrollingLogic), and its release velocity is flung.

/** NoOpScrollScope: a scroll scope that takes each delta whole. */
class TimeoutSource : ScrollConsumer {
    override fun consume(delta: Float): Float = delta
}

/** DefaultScrollableState: its scrolls go to onDelta, which returns the part it used. */
class StateBox(private val onDelta: (Float) -> Float) : ScrollConsumer {
    override fun consume(delta: Float): Float = onDelta(delta)
}

/** A text field's scrollable state: scrolls go to state; it can scroll on while position is inside 0..maximum. */
class Context2(private val state: ScrollConsumer, position: ComparisonPair) : ScrollConsumer by state {
    private val forward = derivedStateOf { FlagSupplier(position, 0).invoke() as Boolean }
    private val backward = derivedStateOf { FlagSupplier(position, 1).invoke() as Boolean }

    val canScrollForward: Boolean get() = forward.value

    val canScrollBackward: Boolean get() = backward.value
}

/**
 * The scrollable element over a scroll target (context), its orientation (config), whether it
 * takes drags (useRemoteDownload) and whether the deltas are reversed (followRedirects).
 */
class SessionImpl(
    val context: ScrollConsumer,
    val config: LoadState,
    val useRemoteDownload: Boolean,
    val followRedirects: Boolean,
) : ModifierNodeElement() {
    override fun create(): BaseModifierNode = ServiceHost(this)

    override fun update(node: BaseModifierNode) {
        (node as ServiceHost).element = this
    }

    override fun equals(other: Any?): Boolean = other is SessionImpl && other.context === context &&
        other.config == config && other.useRemoteDownload == useRemoteDownload && other.followRedirects == followRedirects

    override fun hashCode(): Int = java.util.Objects.hash(System.identityHashCode(context), config, useRemoteDownload, followRedirects)
}

/** The scrollable node: a drag past the touch slop scrolls through sender; its release flings (DelayedRequest 3). */
class ServiceHost(element: SessionImpl) : BaseModifierNode(), PointerInputNode {
    var element: SessionImpl = element
        set(value) {
            field = value
            sender = senderOf(value)
        }
    var sender: ChannelSender = senderOf(element)
        private set
    private var pointer = -1
    private var dragged = 0f
    private var velocity = 0f

    private fun senderOf(element: SessionImpl) =
        ChannelSender(element.config == LoadState.Vertical, element.followRedirects, element.context)

    override fun onPointerEvent(event: PointerEvent, pass: StartMode, size: Long) {
        if (pass != StartMode.Main || !element.useRemoteDownload) return
        for (o in event.changes) {
            val change = o as PointerChange
            if (!change.previousPressed && change.pressed && pointer == -1) {
                pointer = change.pointerId
                dragged = 0f
                velocity = 0f
            } else if (change.pointerId == pointer) {
                val vertical = sender.vertical
                val previous = if (vertical) Duration3.y(change.previousPosition) else Duration3.x(change.previousPosition)
                val current = if (vertical) change.y() else change.x()
                val delta = current - previous
                dragged += Math.abs(delta)
                if (dragged > TOUCH_SLOP) {
                    sender.dispatchScroll(sender.scope, sender.toOffset(sender.reverseIfNeeded(delta)), 1)
                    val millis = change.uptime - change.previousUptime
                    if (millis > 0) velocity = delta * 1000f / millis
                    change.consume()
                }
                if (!change.pressed) {
                    pointer = -1
                    if (dragged > TOUCH_SLOP) {
                        val request = DelayedRequest(3, this, sender.toOffset(velocity))
                        coroutineScope.launch { request() }
                    }
                }
            }
        }
    }

    override fun onCancelPointerInput() {
        pointer = -1
    }

    private companion object {
        const val TOUCH_SLOP = 8f
    }
}

/** ScrollingLogic.scroll: runs the request with a scroll scope whose scrolls go through this sender. */
suspend fun ChannelSender.dispatch(type: DispatcherKind, request: suspend (ScrollConsumer) -> Unit) {
    val scope = SenderScope(this)
    flingHandled = type == DispatcherKind.Default
    try {
        request(scope)
    } finally {
        flingHandled = false
    }
}

/** The scroll scope of a running scroll: a delta goes to the target, reversed if the sender is. */
class SenderScope(private val sender: ChannelSender) : ScrollConsumer, FrameScope {
    override fun consume(delta: Float): Float =
        sender.reverseIfNeeded(sender.toFloat(sender.dispatchScroll(sender.scope, sender.toOffset(sender.reverseIfNeeded(delta)), 2)))
}

/** A fling of the velocity (packed) on a running scroll; ref takes the velocity left along the axis. */
class FlingRequest(
    private val delayMillis: Long,
    private val ref: FloatHolder,
    private val sender: ChannelSender,
) : suspend (ScrollConsumer) -> Unit {
    override suspend fun invoke(scope: ScrollConsumer) {
        val velocity = sender.toFloat(delayMillis)
        val fling = sender.flingBehavior
        ref.value = if (fling == null) velocity else sender.reverseIfNeeded(
            (fling.create(scope as FrameScope, sender.reverseIfNeeded(velocity)) as Number).toFloat())
    }
}

/** A user's scroll by an offset (packed) along the sender's axis. */
class Pulse(private val delayMillis: Long) : suspend (ScrollConsumer) -> Unit {
    override suspend fun invoke(scope: ScrollConsumer) {
        val offset = if (Duration3.x(delayMillis) != 0f) Duration3.x(delayMillis) else Duration3.y(delayMillis)
        scope.consume(offset)
    }
}

/** Velocity.update: the velocity with the sender's axis set to value. */
fun ChannelSender.receiveTimestamp(point: Float): Long = toOffset(point)

/** ScrollingLogic.onScrollStopped: flings the release velocity; a mouse wheel's stop (willRespond) flings not. */
suspend fun ChannelSender.sendWithDelay(delayMillis: Long, willRespond: Boolean) {
    if (willRespond) return
    val performFling = DelayedStepLambda(this)
    val overscroll = clock
    if (overscroll != null) overscroll.process(Duration3(delayMillis), performFling) else performFling(Duration3(delayMillis))
}

/** ScrollingLogic.doFlingAnimation: the velocity left after this sender's own fling. */
suspend fun ChannelSender.advance(available: Duration3): Duration3 =
    ConnectionHelper.readTimestamp(this, available.packedValue)

/** The nested scroll chain's pre-fling: the velocity its parents used. */
suspend fun NestedScrollDispatcher.before(available: Duration3): Duration3 = Duration3(dispatchPreFling(available.packedValue))

/** The nested scroll chain's post-fling: the velocity its parents used of what was left. */
suspend fun NestedScrollDispatcher.after(consumed: Duration3, available: Duration3): Duration3 =
    Duration3(dispatchPostFling(consumed.packedValue, available.packedValue))
