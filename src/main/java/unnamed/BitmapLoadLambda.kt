package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 기본 디스패처에서 비트맵을 렌더한 뒤 진행률 1.0을 알린다
private suspend fun bitmapLoadLambda(mode: Int, em: (Double) -> Unit, injected: Bitmap, transform: ProductCropRect): Any?
{
    val defaultDispatcher = Dispatchers.Default
    val emname = AvatarSuspendLambda(injected, transform, null, mode) as suspend CoroutineScope.() -> Any?

    val result = withContext(defaultDispatcher, emname)

    // Progress reaches 1.0 only after rendering finishes; an exception skips it.
    em(1.0)
    return result
}
