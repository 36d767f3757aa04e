/*
 * Suspend function object that emits one counter event to an EventEmitter when invoked, ignoring
 * the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollector2(
    val source: EventEmitter,
    val kind: CounterUpEvent,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes variant 0, so invoking emits the matching down event.
     */
    constructor(kind: CounterUpEvent, source: EventEmitter) : this(source, kind, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 emits the matching down event, the others the event itself.
        when (variant) {
            0 -> {
                val value = CounterDownEvent(kind)
                source.emit(value)
            }
            1 -> source.emit(kind)
            else -> source.emit(kind)
        }
    }
}
