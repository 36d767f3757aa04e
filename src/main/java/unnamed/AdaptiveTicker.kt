/*
 * Advances a shared index through the entries on a 100 ms loop, adding elapsed seconds to the
 * progress sink and wrapping past the last entry. How long each entry stays comes from the
 * selected snapshot and the threshold binding.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.delay

// Every 100 ms adds the elapsed time to the progress and moves to the next entry once the
// current one has been shown long enough
class AdaptiveTicker(
    private val enabled: Boolean,
    private val entries: ArrayList<*>,
    private val progress: DoubleSink,
    private val index: IntCell,
    private val selected: ActionBinding,
    private val threshold: ActionBinding,
) : suspend (nv) -> Unit {
    override suspend fun invoke(scope: nv) {
        if (!enabled) return
        var mark = System.nanoTime()
        delay(100)

        while (true) {
            val now = System.nanoTime()
            progress.setDouble((now - mark) / 1e9 + progress.getDouble())

            val current = entries.getOrNull(index.getInt()) as Entry2?
            val candidate = selected.getValue() as Snapshot3?

            val j = if (candidate != null && candidate.entry == current) {
                if (current != null && current.expanded) candidate.items.size / 10.0 else 0.0
            } else {
                -1.0
            }

            // With no matching snapshot, j is -1 and the dwell is 1.5 s. Otherwise, for example, a
            // threshold of 3 and an expanded entry with 40 items gives max(3, 4.0) = 4 s.
            val k = if (j < 0.0) 1.5 else max((threshold.getValue() as Number).toInt().toDouble(), j)
            // With one entry or none, the index never moves.
            if (entries.size > 1 && progress.getDouble() >= k) {
                index.setInt((index.getInt() + 1) % entries.size)
                progress.setDouble(0.0)
            }

            mark = now
            delay(100)
        }
    }
}
