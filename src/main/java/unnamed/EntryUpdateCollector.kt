package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Records each connected state a session publishes as its device's entry (kind 3 of FetchCoroutine's kind 10). */
class EntryUpdateCollector(
    private val runtime: RuntimeSessions?,
    private val device: SavedDevice?,
    private val entry: SessionEntry?,
    private val state: SessionUpdatesState?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        FetchCoroutine.addEntry(runtime, device, entry, state, value as ProductConnectedState?)
    }
}
