/*
 * Follows one pointer from its press until it drops out of a batch or every pointer lifts, copying
 * each new position into stateHolder. The enabled flag starts as checkBounds and then stays true
 * only while that pointer is pressed, has no consumed movement and lies within the scope's size.
 * The finally block clears it even on cancellation.
 */
package unnamed

// Tracks one pointer from its first down event, publishing its position and whether it stays pressed inside the bounds
class FrameCollector(
    private val stateHolder: ToggleState,
    private val checkBounds: Boolean
) {

    suspend operator fun invoke(scope: PointerStream) {
        val down = scope.awaitPress()
        stateHolder.`position$delegate`.value = PackedOffset(down.position)
        stateHolder.setEnabled(checkBounds)
        try {
            // Set once the pointer has moved
            var moved = false
            do {
                val event = scope.awaitBatch(StartMode.Final)
                val change = event.items.firstOrNull { it.id == down.id }
                if (change == null) {
                    stateHolder.setEnabled(false)
                    break
                }
                val position = change.position
                stateHolder.`position$delegate`.value = PackedOffset(position)
                // Only movement that another handler consumed counts here, and once moved is true,
                // inside stays false for the rest of the gesture.
                if (change.isConsumed && position != change.previousPosition) {
                    moved = true
                }
                val inside = if (checkBounds && !moved && change.pressed) {
                    // scope.size packs the integer width in its high 32 bits and the height in its
                    // low 32 bits, while position packs the float bits of x and y. For example,
                    // (200L shl 32) or 100L gives a width of 200 and a height of 100.
                    val width = (scope.size shr 32).toInt().toFloat()
                    val x = Float.fromBits((position shr 32).toInt())
                    if (0.0f <= x && x <= width) {
                        val height = (scope.size and 0xffffffffL).toInt().toFloat()
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        0.0f <= y && y <= height
                    } else {
                        false
                    }
                } else {
                    false
                }
                stateHolder.setEnabled(inside)
            } while (event.items.any { it.pressed })
        } finally {
            stateHolder.setEnabled(false)
        }
    }
}
