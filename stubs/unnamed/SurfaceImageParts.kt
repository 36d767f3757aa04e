package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

// The library names SurfaceImageSuspend's bodies use: a fling velocity boxed (Compose UI's Velocity,
// the build's Duration3), a magnifier's spring, and a pointer input's timeout.

typealias PackedValue = Duration3

val Duration3.first: Float get() = x

val Duration3.second: Float get() = y

val Duration3.packed: Long get() = packedValue

/** Velocity(x, y) packed. */
fun packedValueOf(x: Float, y: Float): Long = RuntimeHelpers.packFloats(x, y)

/** The spring an animated position (the selection magnifier's) moves on to its target. */
object EngineDefaults {
    @JvmField
    val dispatcher = Dispatcher(1.0f, 1500.0f, null)
}

/**
 * Stand-in for Compose UI's pointer input handler coroutine as its withTimeout reads it: the wait
 * for the next pointer event (eventSink), which a timeout ends with a failure.
 */
class TimedEventHost {
    @JvmField
    var eventSink: PointerAwaiter? = null
}

/** The continuation waiting for the next pointer event: a ListenerAdapter (Result.Failure) resumes it with its exception. */
class PointerAwaiter(private val continuation: Continuation<Any?>) {
    fun send(value: Any?) {
        continuation.resumeWith(if (value is ListenerAdapter) Result.failure(value.exception) else Result.success(value))
    }
}

/** Compose UI's PointerEventTimeoutCancellationException: a pointer wait that timed out after time ms. */
class ElapsedMarker(time: Long) : CancellationException("Timed out waiting for $time ms")
