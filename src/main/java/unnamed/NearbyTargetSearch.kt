/*
 * Follows one pointer, matched by id, through final-phase batches and stores its latest change in
 * tracked. Returns true once the pointer is missing, released, more than 10 × radius from its
 * start, or consumed away from its start.
 */
package unnamed

import unnamed.PointerChange as ItemSnapshot
import unnamed.PointerStream as ItemSource
import unnamed.StartMode as EventPhase

class NearbyTargetSearch(
    private val tracked: SnapshotRef,
    private val player: ItemSnapshot,
    private val radius: Float
) : suspend (ItemSource) -> Boolean {

    override suspend fun invoke(q: ItemSource): Boolean {
        val start = player.position
        while (true) {
            val pickupEvent = q.awaitBatch(EventPhase.Final)
            val pos = pickupEvent.items.firstOrNull {
                it.id == player.id
            } ?: return true

            tracked.latest = pos
            if (!pos.pressed || offsetDistance(pos.position, start) > 10f * radius ||
                pos.isConsumed() && pos.position != start
            ) {
                return true
            }
        }
    }
}
