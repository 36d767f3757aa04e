package unnamed

// Tracks one pointer from its first down event, publishing its position and whether it stays pressed inside the bounds
class FrameCollector(
    private val stateHolder: gf2,
    private val checkBounds: Boolean
) {

    suspend operator fun invoke(scope: q03) {
        // The down event is taken in the Initial pass, and the following events in the Final pass.
        val down = l13.a(scope, false, ox1.Initial)
        stateHolder.b.value = wo1(down.c)
        stateHolder.b(checkBounds)
        try {
            // Set once the pointer has moved
            var moved = false
            do {
                val event = scope.a(ox1.Final)
                val change = event.a.firstOrNull { it.a == down.a }
                // If the tracked pointer drops out of the event, the state is cleared and tracking
                // stops.
                if (change == null) {
                    stateHolder.b(false)
                    break
                }
                val position = change.c
                stateHolder.b.value = wo1(position)
                if (change.c() && !wo1.b(position, change.g)) {
                    moved = true
                }
                // Once the pointer has moved, inside stays false for the rest of the gesture. The
                // edges of the bounds count as inside.
                val inside = if (checkBounds && !moved && change.d) {
                    val width = (scope.n.G shr 32).toInt().toFloat()
                    val x = Float.fromBits((position shr 32).toInt())
                    if (0.0f <= x && x <= width) {
                        val height = (scope.n.G and 0xffffffffL).toInt().toFloat()
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        0.0f <= y && y <= height
                    } else {
                        false
                    }
                } else {
                    false
                }
                stateHolder.b(inside)
            } while (event.a.any { it.d })
        } finally {
            // Also runs on cancellation, so the state is never left set.
            stateHolder.b(false)
        }
    }
}
