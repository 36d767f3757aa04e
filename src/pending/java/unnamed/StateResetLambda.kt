package unnamed

// Suspending lambda that resets the state after a delay if nothing else changed
class StateResetLambda(
    private val baseDelay: Int,
    private val sentinel: TimelineState,
    private val trackList: ArrayList<*>,
    private val trackMeta: ProductReorderMove?,
    private val items: SelectionResult,
    private val seen: ActionBinding,
    private val index: ActionBinding,
) : suspend (nv) -> Unit {
    // If the seen list differs from the move's list, set every level to zero and wait again
    // If the same track list is still current, clear the state
    override suspend fun invoke(scope: nv) {
        var levels = sentinel.levels
        var tracks = sentinel.tracks

        BitstreamUtil.delay((baseDelay + 34).toLong())
        // Stop if another track list was set or something became pending during the wait.
        if (tracks.getValue() != trackList || sentinel.pending() != null) return
        // Levels are zeroed only when a move exists and its order differs from what was seen.
        var meta = trackMeta?.takeIf { seen.getValue() != it.order }

        if (meta != null) {
            var endResult = items.rows.associate { it.id to 0.0f }

            levels.setValue(endResult)
            BitstreamUtil.delay((baseDelay + 34).toLong())
        }

        // Checked again because the second delay gives the track list time to change.
        if (tracks.getValue() == trackList) {
            sentinel.job = null
            sentinel.selection.setValue(null)
            sentinel.preview.setValue(null)
            tracks.setValue(null)
            sentinel.queue.setValue(Empty)
            levels.setValue(a70.i)
            sentinel.idle.setValue(true)
            index.setValue(null)
        }
    }
}
