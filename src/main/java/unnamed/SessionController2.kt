package unnamed

import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SessionController2(
    val repository: ObservableList,
    val storage: ProductFileStore,
    val scope: nv,
    val sessionLookup: ProductRuntime,
    val tracker: Any?
) {
    /**
     * Holds the one live session, or null when none. Every write below re-checks isCurrent first,
     * so a session that has been replaced is never overwritten.
     */
    val sessionState = StateCell<ProductLiveMediaEdit?>(null)

    val stateHolder = sessionState.asStateFlow()

    /**
     * Replaced before any job is cancelled or launched. A job started earlier keeps the id it was
     * given, which then differs from this field.
     */
    var sessionId = UUID.randomUUID();

    var lastRequest: CachedBlob? = null
    var activeJob: Job? = null
    var pendingJob: CompletableDeferred<Boolean>? = null

    fun findMatching(key: SavedDevice): SavedDevice? = repository.devices().firstOrNull { it.isSameDevice(key) }

    /**
     * Returns false and changes nothing while an upload, a retrying status or a pending job is
     * still running.
     */
    fun cancelIfIdle(): Boolean {
        if (!this.isIdle()) {
            return false
        }

        this.sessionId = UUID.randomUUID()
        this.activeJob?.cancel(null)
        this.activeJob = null
        this.lastRequest = null
        this.sessionState.value = null
        return true
    }

    /**
     * Acts only when the live session has this id and is at the Crop stage. Any other call is a
     * no-op.
     */
    fun apply(id: UUID, action: suspend (LambdaDispatcher2) -> Any?) {
        val state = this.sessionState
        var current = state.value

        if (current != null) {
            if (current.operation != id || current.presentation.stage != ProcessingPhase.Crop) {
                current = null
            }
            if (current != null) {
                this.activeJob?.cancel(null)
                val newSessionId = UUID.randomUUID()
                this.sessionId = newSessionId
                this.lastRequest = null

                // Re-reads the state after cancelling, so the Processing status is written only if
                // the session is still current.
                val latest = state.value
                if (latest != null && this.isCurrent(id)) {
                    val status = ProductMediaPresentation.copy(latest.presentation, ProcessingPhase.Processing, null, 0.0, false, null, false, false, null, null, false,
                        false, 3829)
                    state.i(null, ProductLiveMediaEdit(latest.record, latest.operation, status))
                }

                // Receives the Crop snapshot taken before the status change, plus the fresh
                // session id.
                this.activeJob = this.scope.launch { requestPreview(action, current, this@SessionController2, newSessionId, id) }
            }
        }
    }

    fun updateStatus(id: UUID, status: TransferStatus) {
        this.updateState(id, MediaEditSteps.recoveryFor(status))
    }

    fun clearSession() {
        this.sessionId = UUID.randomUUID()

        this.pendingJob?.complete(false)
        this.pendingJob = null

        this.activeJob?.cancel(null)
        this.activeJob = null
        this.lastRequest = null

        this.sessionState.value = null
    }

    /**
     * Does nothing for an unknown or stale id. The transform's result must be a ProductMediaPresentation.
     */
    fun updateState(id: UUID, transform: (Any?) -> Any?) {
        val state = this.sessionState
        val current = state.value
        if (current != null && this.isCurrent(id)) {
            val status = transform(current.presentation) as ProductMediaPresentation
            state.i(null, ProductLiveMediaEdit(current.record, current.operation, status))
        }
    }

    /**
     * True only if the session has this id and the repository still has an entry matching its key.
     */
    fun isCurrent(id: UUID): Boolean {
        val current = this.sessionState.value
        return current != null && current.operation == id && this.findMatching(current.record) != null
    }

    fun isIdle(): Boolean {
        val current = this.sessionState.value
        if (current != null) {
            val status = current.presentation
            // Uploading before it completes, or any status while it retries, counts as busy.
            if (status.stage == ProcessingPhase.Uploading && !status.completed || status.retrying) {
                return false
            }
        }
        return this.pendingJob == null
    }

    // Completes a pending confirmation, restarts a recovery or starts the upload from the preview.
    fun proceed() {
        val pending = this.pendingJob
        val state = this.sessionState
        if (pending != null) {
            // When it is already completed, the pending job is left as it is. complete(true) here
            // confirms it, and clearSession passes false instead.
            if (!pending.isCompleted) {
                val current = state.value
                if (current != null) {
                    val currentId = current.operation
                    val latest = state.value
                    if (latest != null && this.isCurrent(currentId)) {
                        val status = ProductMediaPresentation.copy(latest.presentation, ProcessingPhase.Uploading, null, 0.0, false, null, false, false, null, null,
                            false, false, 3581)
                        state.i(null, ProductLiveMediaEdit(latest.record, latest.operation, status))
                    }
                }
                pending.complete(true)
                return
            }
        } else {
            val current = state.value
            if (current != null) {
                val status = current.presentation
                val stage = status.stage
                val currentId = current.operation
                val request = this.lastRequest
                // Nothing is restarted without a previous request, or while it retries.
                if (request != null && !status.retrying) {
                    val scope = this.scope
                    val recovery = ProcessingPhase.Recovery
                    if (stage == recovery) {
                        val latest = state.value
                        if (latest != null) {
                            val latestId = latest.operation
                            val latestRequest = this.lastRequest
                            // Every condition is checked again on a fresh read, because the state
                            // may have changed since the outer check.
                            if (latestRequest != null && this.isCurrent(latestId) && !latest.presentation.retrying) {
                                this.activeJob?.cancel(null)
                                val newSessionId = UUID.randomUUID()
                                this.sessionId = newSessionId
                                val refreshed = state.value
                                if (refreshed != null && this.isCurrent(latestId)) {
                                    val updated = ProductMediaPresentation.copy(refreshed.presentation, null, null, 0.0, false, null, false, false, null,
                                        "unconfirmed", true, false, 2559)
                                    state.i(null, ProductLiveMediaEdit(refreshed.record, refreshed.operation, updated))
                                }
                                this.activeJob = scope.launch { MediaEditSteps.recover(this@SessionController2, latest, newSessionId, latestRequest) }
                                return
                            }
                        }
                    } else if (listOf(ProcessingPhase.Preview, recovery).contains(stage) && this.isCurrent(currentId)) {
                        val session = this.sessionLookup.getSnapshot(current.record)
                        if (session != null) {
                            val holder = session.stateReader
                            // If the session is not ready, reports Unconfirmed or Busy according
                            // to transfersResolved. Every path that falls through ends as
                            // Interrupted.
                            if (holder.value.hasContext() && !holder.value.isSynced()) {
                                if (!holder.value.isFullyResolved()) {
                                    this.updateStatus(currentId, if (!holder.value.transfersResolved) TransferStatus.Unconfirmed else TransferStatus.Busy)
                                    return
                                }
                                val newSessionId = UUID.randomUUID()
                                this.sessionId = newSessionId
                                this.activeJob?.cancel(null)
                                this.updateState(currentId, ConverterSwitch(21))
                                this.activeJob = scope.launch { ImageUploadCoroutine(this@SessionController2, newSessionId, current, session, request).invoke(this) }
                                return
                            }
                        }
                        this.updateStatus(currentId, TransferStatus.Interrupted)
                    }
                }
            }
        }
    }

    companion object {
        // Tries the stored entries that fit the request and reports whether one was accepted while the session stayed unchanged.
        @JvmStatic
        suspend fun restoreStored(controller: SessionController2, key: SavedDevice, request: CachedBlob): Boolean {
            val lookup = controller.sessionLookup
            val session = lookup.getSnapshot(key) ?: return false
            val candidate = session.stateReader.value
            // Only a snapshot with ready content that is fully resolved is searched. Otherwise
            // nothing is restored.
            val snapshot = (if (!candidate.contentReady || !candidate.isFullyResolved()) null else candidate) ?: return false
            var restored = false
            for (entry in snapshot.entries) {
                // An entry matches only when its size, checksum and kind all equal the request's.
                // The first accepted entry stops the loop.
                if (entry.size == request.bytes.size.toLong() && entry.crc == request.timestamp && entry.animation == request.compressed) {
                    val bytes = controller.storage.readMedia(key.owner.id, entry)
                    if (bytes != null && MediaEditSteps.sameContent(request, bytes)) {
                        restored = true
                        break
                    }
                }
            }
            val current = session.stateReader.value
            // A restore counts only if the key is still in the repository, the same session object
            // is still returned, and it is still fully resolved. The snapshot's context must also
            // match the current one, and the entry list must be unchanged.
            return restored && controller.findMatching(key) != null && lookup.getSnapshot(key) === session && current.isFullyResolved() &&
                snapshot.context?.matches(current.context) == true && current.entries == snapshot.entries
        }
    }
}
