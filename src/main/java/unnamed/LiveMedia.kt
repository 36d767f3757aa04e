package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The live content's media editor steps that the root (ComposeLayout.render) and its pages call:
 * the media pickers' actions for the current device (a picked picture or clip begins a new edit,
 * whose load the pickers run), and the page's confirm by the edit's step.
 */
object LiveMedia {
    /**
     * The media pickers' actions (createCropCallback's and createPreviewCallback's): the current
     * device as the target, its upload page opened, an edit begun for it (its operation is the load's
     * key), whether the edit is still current, and a load's failure shown on the edit.
     */
    @JvmStatic
    fun pickerActions(session: Session): MediaPickerActions {
        val controller = session.deps.mediaController
        return MediaPickerActions(
            { session.getCurrentConnection() },
            { device: Any? -> session.requestUpload(device as SavedDevice) },
            { device: Any?, video: Any? -> begin(session, device as SavedDevice, video as Boolean) },
            { operation: Any? -> controller.isCurrent(operation as UUID) },
            { operation: Any?, failedVideo: Any? ->
                controller.updateState(operation as UUID, MediaEditSteps.processingFailed(
                    IllegalStateException(if (failedVideo as Boolean) "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u89c6\u9891" else "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u56fe\u7247")))
            },
        )
    }

    /** A new edit of a picked picture or clip for device (a clip starts at its trim, a picture at its crop); null while the last one uploads. */
    private fun begin(session: Session, device: SavedDevice, video: Boolean): UUID? {
        val controller = session.deps.mediaController
        if (!controller.cancelIfIdle()) return null
        val operation = UUID.randomUUID()
        val presentation = ProductMediaPresentation(video, if (video) ProcessingPhase.Clip else ProcessingPhase.Crop, null, 0.0, false, null,
            false, false, null, null, false, false)
        controller.sessionState.value = ProductLiveMediaEdit(device, operation, presentation)
        session.updateState(DeviceSetupState.Media, device)
        return operation
    }

    /**
     * The page's confirm: a trimmed clip goes on to its crop, a crop is prepared (a picture here,
     * a clip by PermissionLaunchTask's prepareVideo), a preview is uploaded.
     */
    @JvmStatic
    fun confirm(session: Session, editor: ImageRequestState, edit: MutableState2, context: Context) {
        val controller = session.deps.mediaController
        val current = controller.sessionState.value ?: return
        when (current.presentation.stage) {
            ProcessingPhase.Clip -> StateMachineAction(0, controller, SessionController2::class.java, "trimmed", "trimmed()V", 0, 0, 1).invoke()
            ProcessingPhase.Crop ->
                if (current.presentation.animation) PermissionLaunchTask(editor, session, edit, context).invoke()
                else MediaPreparer(editor, session, edit).b()
            ProcessingPhase.Preview -> controller.proceed()
            else -> {}
        }
    }

    /**
     * Leaves the media page: the editor lets its media go, and an edit that is not uploading ends
     * as a stage's back does (refreshAvatarState: a page whose session has closed goes to the list).
     */
    @JvmStatic
    fun close(session: Session, editor: ImageRequestState) {
        editor.reset()
        editor.setBitmap(null)
        if (session.deps.mediaController.cancelIfIdle()) {
            session.mediaVisible = false
            session.refreshAvatarState()
        }
    }

    /**
     * Saves the avatar editor's crop of its photo as the current device's avatar (its 512x512
     * PNG, AvatarSuspendLambda's bytes) and closes the sheet; a failed save shows AvatarSaveFailure.
     */
    @JvmStatic
    fun saveAvatar(editor: CacheEvictor, session: Session) {
        val device = session.getCurrentConnection() ?: return
        val photo = editor.bitmap.value as android.graphics.Bitmap? ?: return
        val frame = editor.frame.value as ProductMediaCrop? ?: return
        if (session.isBusy()) return
        session.stateFlow.value = session.stateFlow.value.copy(pendingSave = true, avatarSaving = true)
        session.viewModelScope.launch {
            val saved = try {
                @Suppress("UNCHECKED_CAST")
                val render = AvatarSuspendLambda(photo, frame.getCropRect(), null, 1) as suspend CoroutineScope.() -> Any?
                val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default, render) as ByteArray
                session.avatarManager.saveAvatar(device, bytes)
                true
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                false
            }
            session.stateFlow.value = session.stateFlow.value.copy(pendingSave = false, avatarSaving = false)
            if (saved) {
                editor.evict()
                session.refreshAvatarState()
                session.showMessage("\u5934\u50cf\u5df2\u66f4\u65b0")
            } else {
                session.stateFlow.value = session.stateFlow.value.copy(stage = DeviceSetupState.AvatarSaveFailure)
            }
        }
    }
}
