package unnamed

import androidx.compose.runtime.snapshots.writable

/**
 * A frame callback of a merged lambda class; kind 29 stores the frame's time in a transition's
 * start-time state, so that what reads the transition's fraction is drawn again.
 */
class FrameAction(private val kind: Int, private val transition: Transition) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        val state = transition.startTimeState
        state.head.writable(state) { timestamp = frameNanos }
    }
}
