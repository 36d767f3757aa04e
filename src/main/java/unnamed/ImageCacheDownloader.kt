/*
 * Loads a media file on the IO dispatcher and hands it to the cache's video scrubber. It then sets
 * the frame size and a time range on the cache. Each write needs the cache generation to still
 * equal requestId and the request's current predicate to accept key. Cancellation is swallowed,
 * while any other failure is reported for the key. Unless the loaded file is the one the cache now
 * holds, it is deleted at the end.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ImageCacheDownloader(private val cache: ImageRequestState,
    private val requestId: Long,
    private val request: MediaPickerActions,
    private val key: Any,
    private val scale: Double,
    private val onComplete: suspend () -> Any?) {
    suspend fun run(scope: CoroutineScope) {
        val decoder = request.current as (Any?) -> Any?
        val videoScrubber = cache.source
        // Keeps the loaded value outside the try block, so the finally block can delete it even
        // when a later step throws.
        val downloadedRef = Ref.ObjectRef<Any?>()
        try {
            // The value is recorded before the cast to File, so a non-File result still reaches
            // the generic catch and the cleanup.
            val file = withContext(Dispatchers.IO) { onComplete().also { downloadedRef.element = it } } as File
            scope.ensureActive()
            // A differing generation means a newer request has taken over. This one returns, and
            // the finally block deletes its file.
            if (cache.generation != requestId || !(decoder.invoke(key) as Boolean)) {
                return
            }
            cache.fileState.value = file
            videoScrubber.prepare(file, 0.0, null)
            scope.ensureActive()
            // The check is repeated after prepare, so a request superseded meanwhile writes no
            // size or range.
            if (cache.generation == requestId && decoder.invoke(key) as Boolean) {
                val width = videoScrubber.videoWidth.intValue
                val height = videoScrubber.videoHeight.intValue
                val size = FrameExtractor.createScaledFrame(scale, width, height)
                cache.transformState.value = size
                cache.panX.set(0.0)
                // The range ends at 12 seconds at most, even if the video is longer.
                val limit = Math.min(12.0, videoScrubber.durationState.doubleValue)
                // For example, a 30-second clip gives a range of 0 to 12.0, and a 5.5-second clip
                // gives 0 to 5.5.
                cache.panY.set(limit)
            }
        } catch (e: CancellationException) {
            // cancellation ends the load without marking it as failed
        } catch (e: Exception) {
            // Failures are reported only for the current generation, so stale requests stay
            // silent.
            if (cache.generation == requestId) {
                request.failed.invoke(key, true)
            }
        } finally {
            if (cache.generation == requestId) {
                cache.setActive(false)
            }
            // This is a reference comparison: the file survives only if it is the exact object the
            // cache returns.
            if (downloadedRef.element !== cache.getFile()) {
                (downloadedRef.element as File?)?.delete()
            }
        }
    }

}

/** The picked clip's load into the media editor, as startUploadLoading launches it: onComplete gives the clip's copy. */
class UploadLoadTask(
    private val cache: ImageRequestState,
    private val requestId: Long,
    private val request: MediaPickerActions,
    private val key: Any,
    private val scale: Double,
    private val onComplete: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a fresh downloader and runs it in the caller's scope; the continuation
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = ImageCacheDownloader(cache, requestId, request, key, scale, onComplete).run(scope)
}
