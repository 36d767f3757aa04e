/*
 * A flow collector whose emit logic is picked by caseId: it can drop values while a predicate
 * holds, forward scan events to a coordinator, or relay each value to a downstream collector
 * inside a captured coroutine context. The untyped state, target and block fields are read
 * differently in each case, so the constructor arguments must match the caseId or emit throws
 * ClassCastException.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class GuardedEmitter : FlowCollector<Any?> {
    val caseId: Int
    val state: Any?
    val target: Any?
    val block: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // This constructor builds the relay case: target holds the context's thread elements,
        // worked out once here, and block is the dispatcher kind 10 that emits into downstream.
        caseId = 2
        state = context
        target = threadContextElements(context)
        block = SuspendLambdaDispatcher(downstream, null, 10)
    }

    constructor(state: Any?, target: Any?, block: Any?, caseId: Int) {
        this.caseId = caseId
        this.state = state
        this.target = target
        this.block = block
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = state as Ref.BooleanRef
                // Once the predicate has failed, the shared flag stays set and later values skip
                // the predicate.
                if (matched.element) {
                    (target as FlowCollector<Any?>).emit(value)
                    return
                }
                if (!(block as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val event = value as ScanEvent
                val coordinator = state as ScanCoordinator
                val device = event.device
                // An event is submitted only if it carries a device and the coordinator's current
                // request ID equals the captured UUID; every other event is dropped.
                if (device != null && coordinator.requestId == target as UUID) {
                    coordinator.submit((block as ScanOwner).key, DeviceAction(28, device))
                }
            }

            else -> {
                withContextUndispatched(state as CoroutineContext, value, target, block as SuspendLambdaDispatcher)
            }
        }
    }
}
