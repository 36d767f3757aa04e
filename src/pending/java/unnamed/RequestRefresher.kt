package unnamed

import java.util.UUID

class RequestRefresher(
    private val kind: Int,
    private val requestId: UUID,
    private val owner: Any,
    private val request: Any,
    private val response: Any,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val session = owner as ConnectionSession2
            val state = session.connectionState.value as SavedConnectionState
            val link = state.link
            // A saved state without a link cannot be refreshed.
            if (link == null) throw DeviceConnectException(ErrorCode.Unavailable, null)
            val flag = request as MutableFlag
            val previous = flag.enabled
            // Passes the current flag value and its inverse.
            link.toggle(previous, !previous)
            ConnectionSession2.refresh(session, requestId, response as SavedDevice)
            Unit
        }

        else -> {
            val live = response as ProductLiveMediaEdit
            val controller = owner as SessionController2
            when {
                // Returns false when the session or request id has been superseded.
                !controller.isCurrent(live.sessionId) -> false
                controller.activeRequestId != requestId -> false
                else -> {
                    val pending = ComposeHelpersKt2.createDefaultState()
                    controller.pendingRecovery = pending
                    val stateFlow = controller.state
                    val currentState = stateFlow.value
                    // Re-checked because the session may have changed after the pending state was
                    // installed.
                    if (currentState != null && controller.isCurrent(live.sessionId)) {
                        stateFlow.value = currentState.copy(
                            status = currentState.status.copy(
                                stage = ProcessingPhase.Recovery,
                                recovery = "compaction"
                            )
                        )
                    }
                    try {
                        // The awaited result is the value this branch returns.
                        pending.awaitResult()
                    } finally {
                        // Cleared only if still ours, so a newer pending recovery is kept.
                        if (controller.pendingRecovery === pending) controller.pendingRecovery = null
                    }
                }
            }
        }
    }
}
