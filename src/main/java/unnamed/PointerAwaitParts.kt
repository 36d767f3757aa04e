// The pieces PointerAwaitHandler's pointer input blocks name and the first commit lacks: the scope
// that runs a block over the pointer events (the host's PointerStream), and the seven blocks it
// runs, which hold no body.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** A pointer input scope that runs a block over its pointer events (awaitPointerEventScope). */
interface AwaitScope : PointerInputScope {
    fun awaitHandler(block: AwaitBlock, continuation: Continuation<*>?): Any?
}

/** One of the seven blocks a PointerAwaitHandler runs over the pointer events; the first commit holds no body for them. */
class AwaitBlock(@JvmField val kind: Int, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
