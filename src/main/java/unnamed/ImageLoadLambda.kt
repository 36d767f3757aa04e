package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// IO 디스패처에서 비트맵을 받아, 요청 세대가 그대로면 비트맵과 변환을 적용한다.
// 실패하면 키를 실패로 표시하고, 어느 경우든 끝에 요청을 비활성으로 돌린다.
private suspend fun imageLoadLambda(scope: CoroutineScope, request: ImageRequestState, generation: Long, actions: MediaPickerActions, key: Any, scale: Double, callback: suspend () -> Any?)
{
    try {
        val bitmap = withContext(Dispatchers.IO) { SwitchedSuspendAction(1, callback).run() } as Bitmap

        // If the scope is cancelled after the load, no state is touched.
        scope.ensureActive()
        // A newer request changes the generation, so stale results are dropped.
        if (request.generation == generation && actions.current(key) as Boolean) {
            request.setBitmap(bitmap)
            val width = bitmap.width
            val height = bitmap.height
            val transform = FrameExtractor.createScaledFrame(scale, width, height)
            request.transformState.value = transform
        }
    } catch (e: CancellationException) {
        // 취소는 실패로 표시하지 않고 조용히 끝낸다
    } catch (e: Exception) {
        // Only the current generation may mark the key failed, so a stale load cannot affect a
        // newer one.
        if (request.generation == generation) actions.failed(key, false)
    } finally {
        // The same generation check keeps a stale load from deactivating a newer request.
        if (request.generation == generation) request.setActive(false)
    }
}

/**
 * The picked picture's load into the media editor, as startPreviewLoading launches it (the clip's
 * is UploadLoadTask): load gives the bitmap; it applies while the editor's request stays the same
 * and key stays current.
 */
class PreviewLoadTask(
    private val request: ImageRequestState,
    private val generation: Long,
    private val actions: MediaPickerActions,
    private val key: Any,
    private val scale: Double,
    private val load: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageLoadLambda(scope, request, generation, actions, key, scale, load)
}
