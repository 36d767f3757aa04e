/*
 * Animates two workers to 1, then keeps only the items whose callback key appears in the filter
 * list, and resets the loading, filter and selection holders. The counter value read at the start
 * marks this run, and a change during an animation skips the steps that follow.
 */
package unnamed

import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

class ListFilterCoroutine(
    private val worker: AnimatedFloat,
    private val pageSize: Int,
    private val config: PaintShape,
    private val fallbackWorker: AnimatedFloat,
    private val loadingState: MutableStateHolder,
    private val counter: IntState,
    private val selectedState: MutableStateHolder,
    private val flagState: MutableStateHolder,
    private val filterState: MutableStateHolder,
    private val itemsState: MutableStateHolder,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // A null loading value means nothing is pending, so the run returns at once.
        if (loadingState.value == null) return

        val cursorBefore = counter.intValue
        if (!(selectedState.value as Set<*>).isEmpty()) {
            worker.animateTo(1f, PainterCacheKey(pageSize, config))
            // A newer run has started meanwhile.
            if (cursorBefore != counter.intValue) return
            val onFilterResult = flagState.value as (Boolean) -> Unit
            // The flag holder's function receives true when the filter list is null or empty.
            onFilterResult((filterState.value as List<*>? ?: emptyList<Any?>()).isEmpty())
        }

        fallbackWorker.animateTo(1f, PainterCacheKey(pageSize, config))
        if (cursorBefore == counter.intValue) {
            val filtered = ArrayList<Any?>()
            for (item in itemsState.value as List<*>) {
                // The list is reread for each item. A null filter list keeps no items, so
                // itemsState becomes empty.
                val allowed = filterState.value as List<*>? ?: emptyList<Any?>()
                if (allowed.contains(callback(item))) {
                    filtered.add(item)
                }
            }
            itemsState.value = filtered

            // Resetting happens only together with filtering, so a run the counter has passed
            // leaves the holders as they are.
            loadingState.value = null
            filterState.value = null
            selectedState.value = emptySet<Any?>()
        }
    }
}
