// The flow context helpers GuardedEmitter calls unqualified, and the scan pieces of its kind 1
// (which no caller in the app reaches): an event that may carry a device, the coordinator that
// takes device actions for the current request, and the owner whose key they are filed under.
package unnamed

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun threadContextElements(context: CoroutineContext): Any = FlowContexts.threadContextElements(context)

suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { FlowContexts.withContextUndispatched(context, value, countOrElement, block as Function2<*, *, *>, it) }

class ScanEvent(@JvmField val device: Any?)

class ScanOwner(@JvmField val key: Any?)

/** An action on a device; kind says which. */
class DeviceAction(@JvmField val kind: Int, @JvmField val device: Any?)

/** Takes the device actions of the current request, filed under their owner's key. */
class ScanCoordinator(@JvmField var requestId: UUID?) {
    @JvmField
    val submitted = LinkedHashMap<Any?, MutableList<DeviceAction>>()

    fun submit(key: Any?, action: DeviceAction) {
        submitted.getOrPut(key) { ArrayList() }.add(action)
    }
}
