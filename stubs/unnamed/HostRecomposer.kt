// The host's recomposition loop: FrameRecomposer run on the main thread in the frames of the
// host's MonotonicFrameClock (which the Choreographer drives).
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object HostRecomposer {
    /** Starts recomposing composition in frames of clock; cancel the job to stop. */
    @JvmStatic
    fun start(composition: RootComposition, clock: MonotonicFrameClock): Job =
        CoroutineScope(Dispatchers.Main.immediate + clock).launch {
            FrameRecomposer.runRecomposeLoop(composition)
        }
}
