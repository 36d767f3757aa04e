/*
 * Uploads one item's image bytes and applies the result to an editing session. The constructor
 * taking the repository first sets kind 0, which only starts the upload. The other constructor
 * sets kind 1. It runs a kind-0 instance inside coroutineScope and stores a successful result on
 * the device. It then updates the session's selected item according to the outcome, and finally
 * completes and clears the pending job while photoId is still the session id.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ImageUploadCoroutine private constructor(
    private val kind: Int,
    private val session: SessionController2,
    private val photoId: UUID,
    private val item: ProductLiveMediaEdit,
    private val repository: ProductSession,
    private val settings: CachedBlob,
) : suspend (CoroutineScope) -> Any? {

    // Starts the file upload for the item.
    constructor(
        repository: ProductSession,
        item: ProductLiveMediaEdit,
        settings: CachedBlob,
        session: SessionController2,
        photoId: UUID,
    ) : this(0, session, photoId, item, repository, settings)

    // Runs the upload and applies its outcome to the session.
    constructor(
        session: SessionController2,
        photoId: UUID,
        item: ProductLiveMediaEdit,
        repository: ProductSession,
        settings: CachedBlob,
    ) : this(1, session, photoId, item, repository, settings)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            // Compressed settings give the mjpg extension and the animation transfer kind;
            // otherwise the file gets jpg and the image kind. For example, operation abc with
            // compression uploads as abc.mjpg.
            val ext = if (settings.compressed) "mjpg" else "jpg"
            val kind = if (settings.compressed) TransferKind.Animation else TransferKind.Image
            // The value returned here goes back to the kind-1 caller, which casts it to
            // UploadOutcome.
            return repository.uploadFile("${item.operation}.$ext", ResourceFile(settings.bytes, kind), RequestRefresher(session, item, photoId, null))
        }

        val itemId = item.operation
        // The state holder is captured before the upload, and every write in this run goes through
        // this reference.
        val selection = session.sessionState
        try {
            // A result that is not an UploadOutcome throws ClassCastException, which the generic
            // Exception branch below turns into a status update.
            val outcome = coroutineScope(ImageUploadCoroutine(repository, item, settings, session, photoId)) as UploadOutcome
            // The device's copy is kept, so that a later recovery finds it.
            if (outcome is UploadResult) session.storage.storeMedia(item.record.owner.id, outcome.entry, settings.bytes)
            // Only the upload that is still active may touch the selected item.
            if (session.sessionId == photoId && session.isCurrent(itemId)) {
                // Each branch rereads selection.value and rechecks isCurrent before writing,
                // because the upload suspended in between. A null value skips the write.
                when (outcome) {
                    is UploadResult -> {
                        val value = selection.value
                        if (value != null && session.isCurrent(itemId)) {
                            // Progress 1.0 marks the item as fully uploaded, its preparation over.
                            val state = value.presentation.copy(
                                stage = ProcessingPhase.Uploading,
                                progress = 1.0,
                                preparing = false,
                                isFailed = false,
                                uploaded = true,
                            )
                            selection.value = ProductLiveMediaEdit(value.record, value.operation, state)
                        }
                    }
                    // A declined upload returns to the preview stage with declined set, and leaves
                    // progress and uploaded as they were.
                    UploadDeclined -> {
                        val value = selection.value
                        if (value != null && session.isCurrent(itemId)) {
                            val state = value.presentation.copy(
                                stage = ProcessingPhase.Preview,
                                isFailed = false,
                                declined = true,
                            )
                            selection.value = ProductLiveMediaEdit(value.record, value.operation, state)
                        }
                    }
                    // A cancellation reported as an outcome returns to preview and clears the
                    // error, without marking the item declined.
                    UploadCancelled -> {
                        val value = selection.value
                        if (value != null && session.isCurrent(itemId)) {
                            val state = value.presentation.copy(
                                stage = ProcessingPhase.Preview,
                                isFailed = false,
                                error = null,
                            )
                            selection.value = ProductLiveMediaEdit(value.record, value.operation, state)
                        }
                    }
                    is UploadFailed -> session.updateStatus(itemId, outcome.reason)
                }
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            // Cancellation exceptions are caught above with no status change. Any other exception
            // sets a status only for the active session: it prefers a failure reason already in
            // the repository's upload state and falls back to Interrupted.
            if (session.sessionId == photoId) {
                val current = repository.stateReader.value.upload?.outcome
                session.updateStatus(itemId, (current as? UploadFailed)?.reason ?: TransferStatus.Interrupted)
            }
        } finally {
            // This runs on every exit path. Once the session id has moved on, that session's
            // pending job is left untouched.
            if (session.sessionId == photoId) {
                session.pendingJob?.complete(false)
                session.pendingJob = null
            }
        }
        return Unit
    }
}
