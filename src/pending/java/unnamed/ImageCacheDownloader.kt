package unnamed

import java.io.File
import java.util.concurrent.CancellationException

class ImageCacheDownloader(private val cache: ImageRequestState,
    private val requestId: Long,
    private val request: MediaPickerActions,
    private val key: Any,
    private val scale: Double,
    private val onComplete: ClickAction) {
    suspend fun run(scope: TaskScope) {
        val decoder = request.current
        val videoScrubber = cache.source
        val downloadedRef: CoroutineScope2 = CoroutineScope2()
        try {
            val file = LayoutUtil.runWithContext(BackgroundDispatcher.instance, FileFetchTask(onComplete, downloadedRef, null, 18)) as File
            ComposeHelpersKt.cancelChildren(scope)
            // The request may have been replaced, or the key no longer wanted, during the
            // download; then the file is not used.
            if (cache.activeRequestId != requestId || !(decoder.invoke(key) as Boolean)) {
                return
            }
            cache.loadedFile.setValue(file)
            videoScrubber.open(file, 0.0, null)
            ComposeHelpersKt.cancelChildren(scope)
            // Checked again because the request can change while the file opens.
            if (cache.activeRequestId == requestId && decoder.invoke(key) as Boolean) {
                val width = videoScrubber.width.get()
                val height = videoScrubber.height.get()
                val size = ScaleUtil.fit(scale, width, height)
                cache.displaySize.setValue(size)
                cache.offset.set(0.0)
                // Zoom is capped at 12 even if the scrubber allows more.
                val limit = Math.min(12.0, videoScrubber.maxZoom.get())
                cache.zoomLimit.set(limit)
            }
        } catch (e: CancellationException) {
            // cancellation ends the load without marking it as failed
        } catch (e: Exception) {
            // Only the still-active request marks its key as failed.
            if (cache.activeRequestId == requestId) {
                request.failedKeys.put(key, true)
            }
        } finally {
            if (cache.activeRequestId == requestId) {
                cache.setLoading(false)
            }
            // The download is deleted unless it became the cache's current file.
            if (downloadedRef.value !== cache.currentFile()) {
                (downloadedRef.value as File?)?.delete()
            }
        }
    }

}
