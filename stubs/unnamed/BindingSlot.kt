package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in for Compose foundation's MutatorMutex as ScopedInvocation takes it: one mutation
 * (StatePair: its priority and job) at a time; attach cancels the running one unless that has a
 * higher priority, and the mutex makes the next wait for it to end.
 */
class BindingSlot {
    @JvmField
    val current = AtomicReference<StatePair?>(null)

    @JvmField
    val mutex = Mutex()

    companion object {
        @JvmStatic
        fun attach(slot: BindingSlot, mutator: StatePair) {
            while (true) {
                val previous = slot.current.get()
                if (previous != null && mutator.state < previous.state) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (slot.current.compareAndSet(previous, mutator)) {
                    previous?.effects?.cancel(CancellationException("Mutation interrupted"))
                    return
                }
            }
        }
    }
}
