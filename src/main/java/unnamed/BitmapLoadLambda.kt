package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 기본 디스패처에서 비트맵을 렌더한 뒤 진행률 1.0을 알린다
private suspend fun bitmapLoadLambda(mode: Int, em: (Double) -> Unit, injected: Bitmap, transform: ProductCropRect): Any?
{
    val defaultDispatcher = Dispatchers.Default
    // Mode 1 renders a picture for the device (its 240x240 JPEG); the others the avatar's crop.
    val emname: suspend CoroutineScope.() -> Any? = if (mode == 1) {
        { LinkProtocol(0).encodeProductImage(injected, transform) }
    } else {
        AvatarSuspendLambda(injected, transform, null, mode) as suspend CoroutineScope.() -> Any?
    }

    val result = withContext(defaultDispatcher, emname)

    // Progress reaches 1.0 only after rendering finishes; an exception skips it.
    em(1.0)
    return result
}

/**
 * The render task a live photo edit queues under its operation (ProductRuntime.tasks): the task's
 * argument is its progress callback.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BitmapLoadLambda(
    private val injected: Bitmap,
    private val transform: ProductCropRect,
    completion: Any?,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(em: Any?): Any? = bitmapLoadLambda(mode, em as (Double) -> Unit, injected, transform)
}
