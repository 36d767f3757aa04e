
package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The steps of a live media edit that SessionController2 starts after the preview (its upload is
 * ImageUploadCoroutine): the check after an interrupted upload whether the device holds it
 * already, and the presentation changes they make.
 */
object MediaEditSteps {
    /**
     * An upload that stopped: Recovery, with the kind the recovery page tells of (its strings): a
     * busy device compacts its storage and takes the upload once done, an unconfirmed upload is
     * interrupted, a cancelled one failed; the others by their name (lower case).
     */
    @JvmStatic
    fun recoveryFor(status: TransferStatus): (Any?) -> Any? = { presentation ->
        val kind = when (status) {
            TransferStatus.Busy -> "compaction"
            TransferStatus.Unconfirmed -> "interrupted"
            TransferStatus.Cancelled -> "failed"
            else -> status.name.lowercase()
        }
        ProductMediaPresentation.copy(
            presentation as ProductMediaPresentation, ProcessingPhase.Recovery, null, 0.0, false, null, false, false,
            null, kind, false, false, 0x9FC
        )
    }

    /** Preparing the media failed: back to Crop, with the failure's message (or its class name). */
    @JvmStatic
    fun processingFailed(error: Exception): (Any?) -> Any? = { presentation ->
        ProductMediaPresentation.copy(
            presentation as ProductMediaPresentation, ProcessingPhase.Crop, null, 0.0, false, null, false, false,
            error.message ?: error.javaClass.simpleName, null, false, false, 0xAB4
        )
    }

    /** An upload that the device holds: complete, at full progress. */
    private val completed: (Any?) -> Any? = { presentation ->
        ProductMediaPresentation.copy(
            presentation as ProductMediaPresentation, null, null, 1.0, false, null, true, false, null, null, false,
            false, 0xBB6
        )
    }

    /** The stored copy holds the same bytes as the prepared media. */
    @JvmStatic
    suspend fun sameContent(request: CachedBlob, stored: ByteArray): Boolean =
        withContext(Dispatchers.Default) { stored.contentEquals(request.bytes) }

    /**
     * After an interrupted upload: complete when the device holds the media already, otherwise
     * upload it again (Interrupted when the device has no session now).
     */
    @JvmStatic
    suspend fun recover(controller: SessionController2, edit: ProductLiveMediaEdit, sessionId: UUID, request: CachedBlob) {
        val restored = SessionController2.restoreStored(controller, edit.record, request)
        if (controller.sessionId != sessionId) return
        if (restored) {
            controller.updateState(edit.operation, completed)
            return
        }
        val session = controller.sessionLookup.getSnapshot(edit.record)
        if (session == null) {
            controller.updateStatus(edit.operation, TransferStatus.Interrupted)
            return
        }
        controller.updateState(edit.operation, ConverterSwitch(21))
        coroutineScope(ImageUploadCoroutine(controller, sessionId, edit, session, request))
    }
}

/**
 * A presentation under the names ImageUploadCoroutine gives an upload's state: uploaded is
 * completed, declined duplicate, error the failure, and isFailed a retry under way.
 */
fun ProductMediaPresentation.copy(
    stage: ProcessingPhase = this.stage,
    progress: Double = this.progress,
    preparing: Boolean = this.preparing,
    isFailed: Boolean = retrying,
    uploaded: Boolean = completed,
    declined: Boolean = duplicate,
    error: String? = failure,
): ProductMediaPresentation = ProductMediaPresentation.copy(
    this, stage, prepared, progress, preparing, preparationStartedAt, uploaded, declined, error, recovery, isFailed, compacted, 0,
)

/** The device already held the media, so it took no upload. */
object UploadDeclined : UploadOutcome

/** The upload was called off before the device stored it. */
object UploadCancelled : UploadOutcome
