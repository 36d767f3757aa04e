package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

// Compose foundation's OverscrollEffect and the runtime pieces an overscroll effect uses, under
// the names their implementer (Inertia) gives them.

/** The modifier an overscroll effect puts on the content it acts on. */
typealias StyleBase = ModifierChain

/**
 * Stand-in for Compose foundation's OverscrollEffect: a scroll container hands it each scroll
 * delta (processPair: packed offset, source 1 for a drag) and the velocity a drag leaves
 * (process), each with the container's own scrolling; isActive while it shows, and its envelope is
 * the modifier that shows it.
 */
interface SoundSource {
    val isActive: Boolean

    fun getEnvelope(): StyleBase

    fun processPair(packed: Long, channels: Int, emit: (PackedOffset) -> PackedOffset): Long

    /** processPair under the name a nested scroll scope calls it by. */
    fun timeAt(packed: Long, channels: Int, emit: (PackedOffset) -> PackedOffset): Long = processPair(packed, channels, emit)

    suspend fun process(timeNs: Duration3, emit: suspend (Duration3) -> Duration3)
}

/** mutableFloatStateOf under its callers' name, with set for its value. */
class Duration3Holder(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun set(value: Float) {
        floatValue = value
    }
}

/** A velocity of x and y. */
fun duration3Of(x: Float, y: Float): Duration3 = Duration3(RuntimeHelpers.packFloats(x, y))

/** The frame clock of a coroutine context (Compose's monotonicFrameClock). */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")

/** withFrameNanos on this clock. */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
