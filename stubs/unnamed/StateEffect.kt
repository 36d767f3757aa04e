package unnamed

import androidx.compose.runtime.withFrameNanos

/** Stand-in for the popup's LaunchedEffect: each frame, the window follows its anchor. */
class StateEffect(
    @JvmField val state: ContentManagerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        while (true) {
            withFrameNanos { }
            state.updatePosition()
        }
    }
}
