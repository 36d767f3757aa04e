/*
 * Handles pointer input by running a FrameCollector over the scope with the gesture state and
 * bounds flag. It then disables the gesture state however collection ends, whether it completes,
 * fails or is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerGestureHandler(
    private val gestureState: ToggleState,
    private val interceptEnabled: Boolean,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope): Any? {
        try {
            FrameCollector(
                stateHolder = gestureState,
                checkBounds = interceptEnabled,
            )(scope as PointerStream)
        } finally {
            // Runs on completion, error or cancellation, so the state is always reset.
            gestureState.setEnabled(false)
        }
        return Unit
    }
}
