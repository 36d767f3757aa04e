// Stand-in for Compose UI's SuspendingPointerInputModifierNode: the node of a pointerInput modifier.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs its element's block over the pointer events that reach the node (the Main pass), started by
 * the first event as Compose starts it; a changed element restarts it with the next event. The
 * block takes each event with awaitPointerEvent.
 */
class PointerInputBlockNode(@JvmField var element: PointerInputElement) : BaseModifierNode(), PointerInputNode, AwaitScope {
    private var nodeSize = 0L
    private var job: Job? = null
    private var waiter: CancellableContinuation<PointerEvent>? = null

    override fun getSize(): Long = nodeSize

    override fun onPointerEvent(event: PointerEvent, pass: StartMode, size: Long) {
        if (pass != StartMode.Main) return
        nodeSize = size
        if (job == null) {
            job = getCoroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                element.block.invoke(this@PointerInputBlockNode)
            }
        }
        waiter?.let {
            waiter = null
            it.resume(event)
        }
    }

    /** The next pointer event that reaches the node. */
    suspend fun next(): PointerEvent = suspendCancellableCoroutine { waiter = it }

    /** The element changed: its block starts again with the next event. */
    fun restart(element: PointerInputElement) {
        this.element = element
        job?.cancel()
        job = null
        waiter = null
    }

    override fun onDetach() {
        job = null
        waiter = null
    }

    // The first commit's own await blocks (AwaitBlock) hold no body; they end at once.
    override fun awaitHandler(block: AwaitBlock, continuation: Continuation<*>?): Any? = block.invoke(this, continuation)
}

/** Compose's awaitPointerEvent: the next pointer event of the block's node. */
suspend fun PointerInputScope.awaitPointerEvent(): PointerEvent = (this as PointerInputBlockNode).next()
