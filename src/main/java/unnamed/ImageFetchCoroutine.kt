/*
 * Loads a bitmap on the IO dispatcher and stores it in holder, together with a frame scaled by
 * scale. Applying results, reporting failures through loader.failed and clearing the loading flag
 * all require holder's current request id to still equal requestId, so a superseded request never
 * touches newer state.
 */
package unnamed

import android.graphics.Bitmap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ImageFetchCoroutine(val holder: CacheEvictor, val requestId: UUID, val loader: AvatarPickerActions, val key: Any, val scale: Double, val dataSource: suspend () -> Bitmap) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        try {
            val bitmap = withContext(Dispatchers.IO) { dataSource() }
            // Throws if scope was cancelled during the load; the cancellation catch below swallows
            // it, so nothing is applied.
            scope.ensureActive()
            // Only apply the result if this request is still the current one
            if (holder.currentRequestId == requestId && loader.current.invoke(key) as Boolean) {
                holder.updateBitmap(bitmap)
                holder.frame.value = FrameExtractor.createScaledFrame(scale, bitmap.width, bitmap.height)
            }
        } catch (err: CancellationException) {
            // A cancelled load ends quietly
        } catch (err: Exception) {
            if (holder.currentRequestId == requestId) {
                loader.failed.invoke(key)
            }
        } finally {
            if (holder.currentRequestId == requestId) {
                holder.setLoading(false)
            }
        }
    }

}
