/*
 * Collects a flow until a predicate accepts a value, then stores that value in the holder and
 * throws an abort exception carrying this collector to stop collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    val delegate: suspend (T) -> Boolean,
    val result: ValueHolder2,
    val kind: Int,
) : FlowCollector<T> {

    // Stores the first matching value and aborts the flow
    override suspend fun emit(value: T) {
        // Values the predicate rejects are dropped and collection continues; both kinds act alike.
        when (this.kind) {
            0 -> {
                if (delegate(value)) {
                    result.value = value
                    throw FlowAbortException(this)
                }
            }

            else -> {
                if (delegate(value)) {
                    result.value = value
                    throw FlowAbortException(this)
                }
            }
        }
    }
}
