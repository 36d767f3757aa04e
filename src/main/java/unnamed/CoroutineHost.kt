/*
 * Base for hosts that run a suspend action inside a fresh coroutineScope through a HostBlock given
 * this host, with running true for exactly that span; invokeAll calls each batch item in list
 * order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class CoroutineHost(
    val context: HostContext,
    val block: suspend CoroutineScope.() -> Unit,
    var listener: HostListener,
) {
    val queue: WorkQueue = WorkQueue(11)
    /**
     * True only while runSuspending is inside its scope.
     */
    var running: Boolean = false

    // Reset also when the scope fails.
    suspend fun runSuspending(action: suspend CoroutineScope.() -> Unit) {
        running = true
        try {
            coroutineScope(HostBlock(this, action, null, 23))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun invokeAll(batch: ActionBatch) {
            val items: List<BatchItem> = batch.items
            val size: Int = items.size
            var i: Int = 0
            while (i < size) {
                items[i].invoke()
                ++i
            }
        }
    }
}
