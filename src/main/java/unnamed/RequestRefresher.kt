package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

class RequestRefresher(
    private val kind: Int,
    private val requestId: UUID,
    private val owner: Any,
    private val request: Any,
    private val response: Any,
) {
    // An upload's step (kind 1), as ImageUploadCoroutine hands it to uploadFile.
    constructor(owner: SessionController2, response: ProductLiveMediaEdit, requestId: UUID, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(1, requestId, owner, Unit, response)

    /** Kind 1: the transfer's share reaches the edit, its preparation over, while the upload is still the active one. */
    fun report(fraction: Double) {
        val controller = owner as SessionController2
        if (controller.sessionId == requestId) {
            controller.updateState((response as ProductLiveMediaEdit).operation) {
                (FractionUpdateFunction(fraction, 4).invoke(it) as ProductMediaPresentation).copy(preparing = false)
            }
        }
    }

    suspend fun run(): Any? = when (kind) {
        0 -> {
            val session = owner as ConnectionSession2
            val state = session.state.value
            // A saved state without a live end cannot be refreshed.
            if (state.liveLink == null) throw DeviceConnectException(ErrorCode.Unavailable, null)
            val flag = request as MutableFlag
            val previous = flag.value
            // The flag flips from the value read to its inverse.
            flag.value = !previous
            ConnectionSession2.refresh(session, requestId, response as SavedDevice)
            Unit
        }

        else -> {
            val live = response as ProductLiveMediaEdit
            val controller = owner as SessionController2
            when {
                // Returns false when the session or request id has been superseded.
                !controller.isCurrent(live.operation) -> false
                controller.sessionId != requestId -> false
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val pending = ComposeHelpersKt2.createDefaultState() as CompletableDeferred<Boolean>
                    controller.pendingJob = pending
                    // updateState re-checks the session, which may have changed after the pending
                    // state was installed.
                    controller.updateState(live.operation) {
                        ProductMediaPresentation.copy(
                            it as ProductMediaPresentation, ProcessingPhase.Recovery, null, 0.0, false, null, false,
                            false, null, "compaction", false, false, 0xDFC
                        )
                    }
                    try {
                        // The awaited result is the value this branch returns.
                        pending.await()
                    } finally {
                        // Cleared only if still ours, so a newer pending recovery is kept.
                        if (controller.pendingJob === pending) controller.pendingJob = null
                    }
                }
            }
        }
    }
}
