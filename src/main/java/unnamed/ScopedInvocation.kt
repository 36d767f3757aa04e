/*
 * Runs an action on an ExecutionContext while holding a BindingSlot's mutex, after registering a
 * StatePair of the dispatcher kind and the caller's Job with the slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class ScopedInvocation(
    val kind: DispatcherKind,
    val binder: BindingSlot,
    val action: suspend ExecutionContext.() -> Any?,
    val context: ExecutionContext,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job; otherwise !! throws before anything is attached.
        val pair = StatePair(kind, scope.coroutineContext[Job]!!)
        BindingSlot.attach(binder, pair)
        return binder.mutex.withLock {
            try {
                context.action()
            } finally {
                // Free the slot only if it still holds this invocation's pair
                binder.current.compareAndSet(pair, null)
            }
        }
    }
}
