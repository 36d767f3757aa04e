package unnamed

import kotlinx.coroutines.CoroutineScope

class ListFilterCoroutine(
    private val worker: Engine,
    private val pageSize: Int,
    private val config: ListConfig,
    private val fallbackWorker: Engine,
    private val loadingState: MutableStateHolder,
    private val counter: Cursor,
    private val selectedState: MutableStateHolder,
    private val flagState: MutableStateHolder,
    private val filterState: MutableStateHolder,
    private val itemsState: MutableStateHolder,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // A null loading state means no filter run is pending.
        if (loadingState.value == null) return

        // Snapshot taken before the animations suspend. A different value afterwards means this
        // run was superseded.
        val cursorBefore = counter.current()
        if (!(selectedState.value as Set<*>).isEmpty()) {
            worker.animateTo(1f, TimedSpec(pageSize, config))
            // A newer run has started meanwhile.
            if (cursorBefore != counter.current()) return
            val onFilterResult = flagState.value as (Boolean) -> Unit
            // A null filter list counts as empty.
            onFilterResult((filterState.value as List<*>? ?: emptyList<Any?>()).isEmpty())
        }

        fallbackWorker.animateTo(1f, TimedSpec(pageSize, config))
        // A superseded run leaves the list and the state untouched.
        if (cursorBefore == counter.current()) {
            val filtered = ArrayList<Any?>()
            for (item in itemsState.value as List<*>) {
                // A null filter list removes every item.
                val allowed = filterState.value as List<*>? ?: emptyList<Any?>()
                if (allowed.contains(callback(item))) {
                    filtered.add(item)
                }
            }
            itemsState.value = filtered

            // The reset happens only after filtering succeeds, which readies the state for the
            // next run.
            loadingState.value = null
            filterState.value = null
            selectedState.value = emptySet<Any?>()
        }
    }
}
