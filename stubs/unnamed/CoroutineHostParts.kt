package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-ins for the pieces CoroutineHost names (nothing subclasses it yet): its context and
 * listener (no members are called), its work queue (a deque of the given capacity), the block it
 * runs an action through (HostBlock: the action in the scope it is given), and a batch of actions
 * run in order.
 */
interface HostContext

interface HostListener

typealias WorkQueue = ArrayDeque<Any?>

typealias BatchItem = () -> Unit

class ActionBatch(@JvmField val items: List<BatchItem>)

class HostBlock(
    @JvmField val host: CoroutineHost,
    private val action: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action(scope)
}
