/*
 * Handles a pointer stream in one of two ways, chosen by constructor. Mode 0 tracks a drag against
 * a timeout, writing into a Counter, and reports Drag, Up or Cancel. Mode 1 starts from a down
 * event and waits for a press whose uptime is at least 40 ms later, then returns that press.
 */
package unnamed

import unnamed.PointerChange as ItemSnapshot
import unnamed.PointerStream as ItemSource

class DragGestureResolver private constructor(
    private val mode: Int,
    private val timeout: Long,
    private val target: Any
) : suspend (ItemSource) -> Any {

    constructor(timeout: Long, source: Counter) : this(0, timeout, source)

    constructor(down: ItemSnapshot) : this(1, 0L, down)

    override suspend fun invoke(q: ItemSource): Any {
        when (mode) {
            0 -> {
                val source = target as Counter
                val ux = q.trackDrag(timeout, DragListener(20, source))
                // An unspecified offset is stored as a pair of NaNs.
                if (ux != null && (source.value and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                    return GestureResult.Drag
                }
                // Without a drag, only the first item of the host's last batch decides: a release
                // is consumed and gives Up, anything else gives Cancel.
                val last = q.host.lastBatch.items.first()
                if (isReleased(last)) {
                    last.consume()
                    return GestureResult.Up
                }
                return GestureResult.Cancel
            }
            else -> {
                val down = target as ItemSnapshot
                val pressedAt = down.uptime
                q.configuration()
                // Only a press at least 40 ms after the first one counts.
                val earliest = 40L + pressedAt
                var ux: ItemSnapshot
                do {
                    ux = q.awaitPress()
                } while (ux.uptime < earliest)
                return ux
            }
        }
    }
}
