// The pointer gesture pieces NearbyTargetSearch and DragGestureResolver call on the host's pointer
// stream (PointerStream stands for Compose's AwaitPointerEventScope) and the first commit lacks.

package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** The changes of an event, as the gesture blocks read them. */
@Suppress("UNCHECKED_CAST")
val PointerEvent.items: List<PointerChange>
    get() = changes as List<PointerChange>

/** The next event; this host hands each event once, whatever the pass. */
suspend fun PointerStream.awaitBatch(pass: StartMode): PointerEvent = awaitPointerEvent()

/** The stream a block runs on, as Compose's scope names its host. */
val PointerStream.host: PointerStream
    get() = this

/** The host's view configuration: this host keeps none, so there is nothing to read. */
fun PointerStream.configuration() = Unit

/** Waits for the next pointer to go down. */
suspend fun PointerStream.awaitPress(): PointerChange {
    while (true) {
        awaitPointerEvent().items.firstOrNull { it.changedToDown() }?.let { return it }
    }
}

/**
 * Waits up to timeoutMillis for the first pointer to move while pressed, hands that change to
 * onDrag and returns it; null when the pointer goes up first or the time runs out.
 */
suspend fun PointerStream.trackDrag(timeoutMillis: Long, onDrag: (PointerChange) -> Unit): PointerChange? =
    withTimeoutOrNull(timeoutMillis) {
        var moved: PointerChange? = null
        while (moved == null) {
            val change = awaitPointerEvent().items.firstOrNull() ?: continue
            if (!change.pressed) break
            if (change.position != change.previousPosition) moved = change
        }
        moved?.also(onDrag)
    }

/** Kind 20: keeps the position of the change that started the drag. */
class DragListener(private val kind: Int, private val start: Counter) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        start.value = change.position
    }
}

fun isReleased(change: PointerChange): Boolean = !change.pressed

enum class GestureResult { Drag, Up, Cancel }

/** The latest change a search saw of the pointer it follows. */
class SnapshotRef {
    var latest: PointerChange? = null
}

/** The distance between two packed positions (x high, y low). */
fun offsetDistance(a: Long, b: Long): Float {
    val dx = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
    val dy = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
    return kotlin.math.sqrt(dx * dx + dy * dy)
}
