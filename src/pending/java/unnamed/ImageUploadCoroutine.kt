package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Kind 0 only starts the file upload. Kind 1 runs the whole upload and writes the outcome into the
 * session. The two public constructors differ only in parameter order.
 */
class ImageUploadCoroutine private constructor(
    private val kind: Int,
    private val session: ImageUploadSession,
    private val photoId: UUID,
    private val item: SelectionItem,
    private val repository: ProductSession,
    private val settings: SessionSettings,
) : suspend (CoroutineScope) -> Any? {

    // Starts the file upload for the item.
    constructor(
        repository: ProductSession,
        item: SelectionItem,
        settings: SessionSettings,
        session: ImageUploadSession,
        photoId: UUID,
    ) : this(0, session, photoId, item, repository, settings)

    // Runs the upload and applies its outcome to the session.
    constructor(
        session: ImageUploadSession,
        photoId: UUID,
        item: SelectionItem,
        repository: ProductSession,
        settings: SessionSettings,
    ) : this(1, session, photoId, item, repository, settings)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            val ext = if (settings.jpeg) "mjpg" else "jpg"
            return repository.uploadFile("${item.id}.$ext", settings, Step(session, item, photoId, null))
        }

        val itemId = item.id
        val selection = session.selection
        try {
            // This suspends until the upload finishes, so the session may have moved on to another
            // upload by the time the outcome arrives.
            val outcome = coroutineScope(UploadTask(repository, item, settings, session, photoId, null, 0)) as UploadOutcome
            // Only the upload that is still active may touch the selected item.
            if (session.activeUploadId == photoId && session.isSelected(itemId)) {
                when (outcome) {
                    UploadSucceeded -> {
                        val value = selection.value
                        if (value != null && session.isSelected(itemId)) {
                            // Progress 1.0 marks the item as fully uploaded.
                            val state = value.state.copy(
                                stage = ItemStage.Uploading,
                                progress = 1.0,
                                isFailed = false,
                                uploaded = true,
                            )
                            // Only the state changes; source and id are carried over.
                            selection.value = SelectionItem(value.source, value.id, state)
                        }
                    }
                    UploadDeclined -> {
                        val value = selection.value
                        if (value != null && session.isSelected(itemId)) {
                            val state = value.state.copy(
                                stage = ItemStage.Preview,
                                isFailed = false,
                                declined = true,
                            )
                            selection.value = SelectionItem(value.source, value.id, state)
                        }
                    }
                    UploadCancelled -> {
                        val value = selection.value
                        if (value != null && session.isSelected(itemId)) {
                            val state = value.state.copy(
                                stage = ItemStage.Preview,
                                isFailed = false,
                                error = null,
                            )
                            selection.value = SelectionItem(value.source, value.id, state)
                        }
                    }
                    is UploadFailed -> session.markFailed(itemId, outcome.reason)
                }
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            // The reason comes from the repository's current upload when that failed. Otherwise it
            // falls back to Interrupted.
            if (session.activeUploadId == photoId) {
                val current = repository.uploads.state.value.current?.outcome
                session.markFailed(itemId, (current as? UploadFailed)?.reason ?: FailureReason.Interrupted)
            }
        } finally {
            // Only the still-active upload releases pendingUpload, with false, so a newer upload's
            // handle stays untouched.
            if (session.activeUploadId == photoId) {
                session.pendingUpload?.complete(false)
                session.pendingUpload = null
            }
        }
        return Unit
    }
}
