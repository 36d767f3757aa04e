package unnamed

import android.util.SparseBooleanArray
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.exp

// Compose UI's NestedScrollConnection as a Kotlin implementer overrides it, and the pieces its
// implementer SparseBooleanSetBuilder names: the fling velocity (Duration3, packed x and y), the
// sender's fling, and media's FlagSet (SparseBooleanSet) that the builder's other form builds.

/** What a node takes of a nested scroll's leftover delta and fling velocity; nothing by default. */
interface ScrollConnection {
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity = FlingVelocity(0L)
}

typealias FlingVelocity = Duration3

/** A set of int flags. */
class SparseBooleanSet(@JvmField val flags: SparseBooleanArray)

/**
 * A fling of the sender's target: the velocity along its axis decays frame by frame while the target
 * takes the distance; the velocity left when the target stops taking it (at its end) is returned.
 */
suspend fun ChannelSender.fling(available: FlingVelocity): FlingVelocity {
    flingHandled = true
    try {
        var velocity = reverseIfNeeded(toFloat(available.packedValue))
        var last = withFrameNanos { it }
        while (abs(velocity) > 1f) {
            val now = withFrameNanos { it }
            val seconds = (now - last) / 1_000_000_000f
            last = now
            val delta = velocity * seconds
            if (abs(state.dispatchDelta(delta) - delta) > 0.5f) {
                return FlingVelocity(toOffset(reverseIfNeeded(velocity)))
            }
            velocity *= exp(-4f * seconds)
        }
        return FlingVelocity(0L)
    } finally {
        flingHandled = false
    }
}
