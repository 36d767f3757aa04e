package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Compose UI's pointerInput(key1, key2, block) under the name the reorderable column calls it by. */
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: ModifierChain, key1: Any?, key2: Any?, handler: PointerInputEventHandler): ModifierChain =
        modifier.then(PointerStreamElement(key1, key2, handler))
}

/**
 * What a pointerInput block reads on this host: the node's size and, through awaitPointerEvent,
 * the pointer events that reach the node (positions in the node's own pixels), one at a time.
 */
class PointerStream : PointerInputScope, AwaitScope {
    internal val events = Channel<PointerEvent>(Channel.UNLIMITED)

    @JvmField
    var packedSize = 0L

    override fun getSize(): Long = packedSize

    /** The latest event a block has taken from the stream. */
    lateinit var lastBatch: PointerEvent

    suspend fun awaitPointerEvent(): PointerEvent = events.receive().also { lastBatch = it }

    // The first commit's own await blocks (AwaitBlock) hold no body; they end at once.
    override fun awaitHandler(block: AwaitBlock, continuation: kotlin.coroutines.Continuation<*>?): Any? = block.invoke(this, continuation)
}

/**
 * Stand-in for Compose UI's suspending pointer input element: its node runs the handler with a
 * PointerStream in the node's coroutine scope while attached, and again from the start when a key
 * or the handler changes.
 */
class PointerStreamElement(
    private val key1: Any?, private val key2: Any?, private val handler: PointerInputEventHandler,
) : ModifierNodeElement(), SizeModifier {
    override fun create(): BaseModifierNode = Node(this)

    override fun update(node: BaseModifierNode) {
        val streamNode = node as Node
        val previous = streamNode.element
        streamNode.element = this
        if (previous.key1 != key1 || previous.key2 != key2 || previous.handler !== handler) {
            streamNode.restart()
        }
    }

    override fun equals(other: Any?): Boolean =
        other is PointerStreamElement && other.key1 == key1 && other.key2 == key2 && other.handler === handler

    override fun hashCode(): Int = java.util.Objects.hash(key1, key2, System.identityHashCode(handler))

    private class Node(var element: PointerStreamElement) : BaseModifierNode(), PointerInputNode {
        private var stream = PointerStream()
        private var job: Job? = null

        override fun onAttach() {
            restart()
        }

        override fun onDetach() {
            job?.cancel()
            job = null
        }

        fun restart() {
            job?.cancel()
            if (!attached) {
                return
            }
            val running = PointerStream()
            stream = running
            val handler = element.handler
            job = coroutineScope.launch {
                handler.invoke(running)
            }
        }

        override fun onPointerEvent(event: PointerEvent, pass: StartMode, size: Long) {
            if (pass == StartMode.Main) {
                stream.packedSize = size
                stream.events.trySend(event)
            }
        }

        override fun onCancelPointerInput() {
            restart()
        }
    }
}
