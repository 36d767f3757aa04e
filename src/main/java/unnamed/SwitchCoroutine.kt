/*
 * Emits one event on the emitter's shared flow, chosen by kind: 0 and 1 emit a reset wrapper, 2
 * the event itself, and any other kind a down wrapper. A null flow makes it a no-op.
 */
package unnamed

class SwitchCoroutine(
    val emitter: EventEmitter,
    val event: CounterUpEvent?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                emitter.sharedFlow?.emit(CounterResetEvent(event))
            }

            1 -> {
                emitter.sharedFlow?.emit(CounterResetEvent(event))
            }

            2 -> {
                emitter.sharedFlow?.emit(event)
            }

            else -> {
                emitter.sharedFlow?.emit(CounterDownEvent(event))
            }
        }
    }
}
