// Stand-in for the Compose Recomposer's frame loop: recomposes a RootComposition in frames of the
// MonotonicFrameClock that the calling coroutine's context holds (the host's Choreographer clock).
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.channels.Channel

object FrameRecomposer {
    /** Waits for invalidations and recomposes in the next frame, until the coroutine is cancelled. */
    @JvmStatic
    suspend fun runRecomposeLoop(composition: RootComposition) {
        val work = Channel<Unit>(Channel.CONFLATED)
        composition.setOnInvalidate { work.trySend(Unit) }
        work.trySend(Unit)
        try {
            while (true) {
                work.receive()
                if (composition.hasInvalidations()) {
                    withFrameNanos { composition.recompose() }
                }
            }
        } finally {
            composition.setOnInvalidate(null)
        }
    }
}
