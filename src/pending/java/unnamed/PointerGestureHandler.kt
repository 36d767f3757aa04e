package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerGestureHandler(
    private val gestureState: ToggleState,
    private val interceptEnabled: Boolean,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        try {
            runInScope(
                FrameCollector(
                    state = gestureState,
                    interceptEnabled = interceptEnabled,
                ),
            )
        } finally {
            // Runs on completion, error or cancellation, so the timer is always reset.
            gestureState.resetTimer(false)
        }
    }
}
