// The pieces of SuspendLambdaDispatcher's bodies under the names it gives them: the recomposer a
// view's composition context waits on (CompositionHolder is the runtime's Recomposer), and, as
// interfaces with the members its bodies call, the owners of the kinds that no caller creates.
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

typealias CompositionHolder = Recomposer

val Recomposer.state: StateFlow<Recomposer.State>
    get() = currentState

/** Tests a recomposer's state (kind 2: shut down or shutting down). */
class SuspendPredicate(@JvmField val kind: Int, completion: eu?, @JvmField val arity: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Recomposer.State) <= Recomposer.State.ShuttingDown
}

interface FlowStore {
    val flow: Flow<Any?>
}

interface FlowStateHolder {
    val store: FlowStore
}

/** Hands each state of a holder to the value collector (kind 1). */
class StateCollector(@JvmField val kind: Int, private val holder: FlowStateHolder, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as? FlowCollector<Any?>)?.emit(value)
    }
}

interface Scroller {
    suspend fun dispatch(offset: Long, flag: Boolean)
}

interface ScrollTarget {
    val scroller: Scroller
}

interface ToggleRequest

class RequestWrapper(@JvmField val request: ToggleRequest, @JvmField val kind: Int)

interface DelayStep {
    suspend fun execute()
}

suspend fun Job.awaitReady() = join()

interface ScrollHost {
    val reversed: Boolean
    val offset: Long
}

interface ItemRenderer {
    suspend fun renderItem(request: RequestWrapper)
}

/** The owner of a synchronisation whose controller animates (kind 8, which no caller creates). */
interface SyncManager {
    val controller: Any?

    /** Brings a target up to date (ChainContinuation's function): opens a handle on it, runs its steps through it in order and closes it. */
    suspend fun sync(target: SyncTarget?): Any? {
        val handle = target!!.open()
        for (step in target.steps()) {
            step.run(handle)
        }
        return handle.close()
    }
}

/** What SyncManager.sync brings up to date. */
interface SyncTarget {
    suspend fun open(): SyncHandle

    fun steps(): List<SyncStep>
}

/** A target opened for a sync. */
interface SyncHandle {
    suspend fun close(): Any?
}

/** One step of a sync, run through the target's handle. */
fun interface SyncStep {
    suspend fun run(handle: SyncHandle)
}

/** Animatable.animateTo as kind 8 calls it on its controller's value: the value goes to the target. */
suspend fun AnimatedValue.animateTo(target: Float, spec: ComponentFactory) {
    (value as ActionBinding).setValue(target)
}
