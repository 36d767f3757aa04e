package unnamed

import kotlinx.coroutines.delay

// Suspending lambda that resets the state after a delay if nothing else changed
class StateResetLambda(
    private val baseDelay: Int,
    private val sentinel: TimelineState,
    private val trackList: ArrayList<*>,
    private val trackMeta: ProductReorderMove?,
    private val items: TimelineModel,
    private val seen: ActionBinding,
    private val index: ActionBinding,
) : suspend (nv) -> Unit {
    // If the seen list differs from the move's list, set every level to zero and wait again
    // If the same track list is still current, clear the state
    override suspend fun invoke(scope: nv) {
        var levels = sentinel.offsets
        var tracks = sentinel.tertiaryState

        delay((baseDelay + 34).toLong())
        // Stop if another track list was set or something became pending during the wait.
        if (tracks.getValue() != trackList || sentinel.selectedId() != null) return
        // Levels are zeroed only when a move exists and its order differs from what was seen.
        var meta = trackMeta?.takeIf { seen.getValue() != it.ordered }

        if (meta != null) {
            var endResult = items.entries.associate { it.id to 0.0f }

            levels.setValue(endResult)
            delay((baseDelay + 34).toLong())
        }

        // Checked again because the second delay gives the track list time to change.
        if (tracks.getValue() == trackList) {
            sentinel.job = null
            sentinel.selectedIdState.setValue(null)
            sentinel.secondaryState.setValue(null)
            tracks.setValue(null)
            sentinel.visibleEntries.setValue(Empty.INSTANCE)
            levels.setValue(EmptyMap.INSTANCE)
            sentinel.toggledState.setValue(true)
            index.setValue(null)
        }
    }
}
