package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The live content's media editor steps that the root (ComposeLayout.render) and its pages call:
 * a pick for the current device's upload, the picked picture or clip loaded into the editor as a
 * new edit (MediaPickerActions for its load), and the page's confirm by the edit's step.
 */
object LiveMedia {
    /** Opens the system's picker for a picture or a clip for the current device; its answer starts the edit. */
    @JvmStatic
    fun pick(session: Session, editor: ImageRequestState, picker: sx0?, video: Boolean, scale: Double) {
        val device = session.getCurrentConnection() ?: return
        if (picker == null || !session.deps.mediaController.isIdle()) return
        editor.reset()
        editor.setBitmap(null)
        val request = u21()
        request.id = editor.generation
        request.callback = { uri: Any? ->
            if (uri != null) begin(session, editor, picker, device, video, uri as Uri, scale)
            Unit
        }
        editor.pendingRequest = request
        picker.launch(if (video) VideoMedia.INSTANCE else ImageMedia.INSTANCE)
    }

    /** The picker's answer: the editor's pending request takes it while it is still the current one. */
    @JvmStatic
    fun picked(editor: ImageRequestState, uri: Any?) {
        val request = editor.pendingRequest ?: return
        editor.pendingRequest = null
        if (uri != null) UriDispatch(editor, request, uri as Uri, 0).invoke()
    }

    /** A new edit of the picked media for device (a clip starts at its trim, a picture at its crop), then its load. */
    private fun begin(session: Session, editor: ImageRequestState, picker: sx0, device: SavedDevice, video: Boolean, uri: Uri, scale: Double) {
        val controller = session.deps.mediaController
        if (!controller.cancelIfIdle()) return
        val operation = UUID.randomUUID()
        val presentation = ProductMediaPresentation(video, if (video) ProcessingPhase.Clip else ProcessingPhase.Crop, null, 0.0, false, null,
            false, false, null, null, false, false)
        controller.sessionState.value = ProductLiveMediaEdit(device, operation, presentation)
        session.updateState(DeviceSetupState.Media, device)
        editor.setActive(true)
        val generation = editor.generation
        val actions = MediaPickerActions(
            { device },
            { again: Any? -> pick(session, editor, picker, again as Boolean, scale) },
            { _: Any?, _: Any? -> Unit },
            { key: Any? -> controller.isCurrent(operation) && (key as SavedDevice).isSameDevice(device) },
            { _: Any?, failedVideo: Any? ->
                controller.updateState(operation, MediaEditSteps.processingFailed(
                    IllegalStateException(if (failedVideo as Boolean) "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u89c6\u9891" else "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u56fe\u7247")))
            },
        )
        val context: Context = session.avatarManager.context
        editor.job = editor.scope.launch {
            if (video) {
                // The clip is copied into the cache first (MultiSuspendLambda kind 8), then opened.
                ImageCacheDownloader(editor, generation, actions, device, scale) {
                    coroutineScope { (MultiSuspendLambda(context, uri, null, 8) as suspend CoroutineScope.() -> Any?).invoke(this) }
                }.run(this)
            } else {
                ImageLoadLambda(editor, generation, actions, device, scale) {
                    context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                }.run(this)
            }
        }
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

    /** Leaves the media page: the editor lets its media go, and an edit that is not uploading ends. */
    @JvmStatic
    fun close(session: Session, editor: ImageRequestState) {
        editor.reset()
        editor.setBitmap(null)
        if (session.deps.mediaController.cancelIfIdle()) {
            session.mediaVisible = false
            session.closeModal()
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
