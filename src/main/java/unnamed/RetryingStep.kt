package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class RetryingStep(
    val flow: SendChannel<IndexedValue<Any?>>,
    val attempts: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        flow.send(IndexedValue(attempts, value))
        // Gives the other collectors a chance to emit.
        yield()
    }
}
