package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Clears the product demo's status message once it has been shown long enough (kind 12). */
class StatusClearTask(
    private val controller: ProfileController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        delay(SHOWN_MILLIS)
        if (!controller.getState().ended) {
            // Bit 23 is the message's.
            controller.stateStore.i(null, ProductDemoFlowState.copy(controller.getState(), null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFFFF and 0x800000.inv()))
        }
        return Unit
    }

    companion object {
        const val SHOWN_MILLIS = 2000L
    }
}
