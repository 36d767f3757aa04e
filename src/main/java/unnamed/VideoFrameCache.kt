/*
 * Produces cropped JPEG bytes for frames of a video file at requested timestamps, choosing among
 * three sources in order: a snapshot decoder, stepping the retriever by frame index, and
 * time-seeking the retriever. Each timestamp is converted by timeConverter first, and the last
 * time, size and bytes are kept so that an identical repeat request returns the same array. The
 * iterationActive and didFinish flags make the snapshot trial and the index-versus-time comparison
 * each complete at most once per instance. A snapshot reader or index map that fails is dropped,
 * and later calls fall back to the next source. State is shared across calls without
 * synchronization, and close releases the kept decoder and the retriever.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.Closeable
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore

class VideoFrameCache(
    private val retriever: MediaMetadataRetriever,
    private val timeConverter: TimeConverter,
    private var frameIndexMap: Map<Long, Int>?,
    private val contextProvider: ProductVideoColorMetadata?,
    private val file: File,
    fastModeEnabled: Boolean,
    private val maxWidth: Int,
    private val maxHeight: Int,
) : Closeable {

    // holder: last index read by getFrameAtIndex and the last returned frame
    private var lastFrameIndex: Int? = null
    /**
     * lastTimeUs, lastSize and cachedBytes are written together on every successful return and act
     * as the cache key and value.
     */
    private var lastTimeUs: Long? = null
    private var lastSize: ProductCropRect? = null
    private var cachedBytes: ByteArray? = null

    // snapshot reader kept when its first frame matched the retriever's frame
    private var candidate: HdrFrameDecoder? = null
    // true once the snapshot reader was tried (or when it must not be tried)
    private var iterationActive: Boolean = true
    // true once the index-based frames were compared with the time-seeked ones
    private var didFinish: Boolean = false

    init {
        // With fast mode on, iterationActive starts true, so the snapshot trial is skipped
        // entirely.
        iterationActive = !fastModeEnabled
    }

    /**
     * The finally block releases the retriever even when closing the kept decoder throws.
     */
    override fun close() {
        cachedBytes = null
        try {
            candidate?.close()
        } finally {
            candidate = null
            retriever.release()
        }
    }

    suspend fun loadFrame(originalTs: Long, frameSize: ProductCropRect): ByteArray {
        coroutineContext.ensureActive()
        val requestedTime = timeConverter.convert(originalTs)

        // If requesting the same time and size again, return the cached bytes
        if (cachedBytes != null &&
            lastTimeUs == requestedTime &&
            lastSize == frameSize) {
            // The same array instance is returned, so a caller that mutates it changes later cache
            // hits.
            return cachedBytes!!
        }

        // Only once: try a snapshot reader and keep it if its frame matches the retriever's
        if (!iterationActive) {
            // The flag is set before the attempt, so a failing trial is never repeated.
            iterationActive = true
            var snapshot: HdrFrameDecoder? = null
            try {
                // Both scaled dimensions must reach 1024 for a snapshot to be created; for
                // example, 2000 by 900 gives 900, so snapshot stays null and control falls through
                // to the later sources.
                val minSize = minOf(maxWidth.toDouble() * frameSize.width, maxHeight.toDouble() * frameSize.height)
                if (minSize >= 1024.0) {
                    snapshot = FrameExtractor.transcodeFile(
                        file,
                        contextProvider,
                        requestedTime,
                        frameSize,
                        false, false, 0,
                    )
                }
                if (snapshot != null) {
                    val expected = snapshot.renderFrame(requestedTime, frameSize)!!
                    // A failed check throws IllegalStateException, which the generic handler
                    // swallows; the snapshot is closed in finally and the request falls through.
                    check(snapshot.lastPresentationUs == requestedTime)
                    val bmp = retriever.getFrameAtTime(requestedTime, MediaMetadataRetriever.OPTION_CLOSEST) ?: error("Required value was null.")
                    val out = try {
                        LinkProtocol.cropToJpeg(
                            bmp,
                            frameSize,
                            onComplete = contextProvider?.executionContext()
                        )
                    } finally {
                        bmp.recycle()
                    }
                    // compare both encodings byte by byte
                    var maxDiff = 0
                    var totalDiff = 0L
                    // The loop walks expected's length, so a shorter out raises an index
                    // exception, which is caught like any other failure.
                    for (i in expected.indices) {
                        val diff = abs((expected[i].toInt() and 0xff) - (out[i].toInt() and 0xff))
                        maxDiff = maxOf(maxDiff, diff)
                        totalDiff += diff
                    }
                    // For a 50,000-byte encoding, this allows a total difference of 1,000. The
                    // retriever's bytes are returned either way; only on a match is the snapshot
                    // moved to candidate, and nulling snapshot keeps finally from closing it.
                    if (maxDiff <= 4 && totalDiff <= expected.size * 0.02) {
                        candidate = snapshot
                        snapshot = null
                    }
                    lastTimeUs = requestedTime
                    lastSize = frameSize
                    cachedBytes = out
                    return out
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // fall through to the other sources
            } finally {
                snapshot?.close()
            }
        }

        // Try the kept snapshot reader
        candidate?.let { cand ->
            try {
                // A null render or a wrong presentation time lands in the catch, which drops the
                // candidate for all later calls.
                val rendered = cand.renderFrame(requestedTime, frameSize)!!
                // verify the candidate advanced to the requested pts
                check(cand.lastPresentationUs == requestedTime)
                lastTimeUs = requestedTime
                lastSize = frameSize
                cachedBytes = rendered
                return rendered
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // candidate not usable: drop it
                candidate = null
                cand.close()
            }
        }

        // If the index is known, step forward with retriever.getFrameAtIndex
        var bitmap: Bitmap? = null
        // A converted time with no entry in the map skips the index path.
        val targetIndex = frameIndexMap?.get(requestedTime)
        if (targetIndex != null) {
            try {
                // continue after the last read index when moving forward
                val startIndex = lastFrameIndex?.let { if (targetIndex > it) it + 1 else targetIndex } ?: targetIndex
                var idx = startIndex
                while (idx < targetIndex) {
                    // Cancellation is checked once per skipped frame, since stepping through a
                    // long gap can take many decodes.
                    coroutineContext.ensureActive()
                    (retriever.getFrameAtIndex(idx) ?: error("Required value was null.")).recycle()
                    idx++
                }
                val bmp = retriever.getFrameAtIndex(targetIndex) ?: error("Required value was null.")
                lastFrameIndex = targetIndex
                if (didFinish) {
                    // The bitmap is handed to the fallback block below, which encodes and recycles
                    // it.
                    bitmap = bmp
                } else {
                    // first use: compare the indexed frame with the time-seeked one
                    val indexed = try {
                        LinkProtocol.cropToJpeg(
                            source = bmp,
                            targetSize = frameSize,
                            onComplete = contextProvider?.executionContext()
                        )
                    } finally {
                        bmp.recycle()
                    }
                    val timed = retriever.getFrameAtTime(requestedTime, MediaMetadataRetriever.OPTION_CLOSEST) ?: error("Required value was null.")
                    val out = try {
                        LinkProtocol.cropToJpeg(
                            source = timed,
                            targetSize = frameSize,
                            onComplete = contextProvider?.executionContext()
                        )
                    } finally {
                        timed.recycle()
                    }
                    // Index results that differ from the time-seeked bytes disable the index path.
                    // The time-seeked bytes are returned in both cases.
                    if (!indexed.contentEquals(out)) {
                        frameIndexMap = null
                    }
                    didFinish = true
                    // Clearing the last index means the next indexed request starts at its own
                    // target.
                    lastFrameIndex = null
                    lastTimeUs = requestedTime
                    lastSize = frameSize
                    cachedBytes = out
                    return out
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure disables index stepping for the rest of this instance's life.
                frameIndexMap = null
                lastFrameIndex = null
            }
        }

        // Fallback: normal retriever time-seeked frame
        val bmp = bitmap ?: (retriever.getFrameAtTime(requestedTime, MediaMetadataRetriever.OPTION_CLOSEST) ?: error("Required value was null."))
        try {
            val out = LinkProtocol.cropToJpeg(
                bmp,
                frameSize,
                onComplete = contextProvider?.executionContext()
            )
            lastTimeUs = requestedTime
            lastSize = frameSize
            cachedBytes = out
            return out
        } finally {
            // The bitmap is recycled even when encoding throws.
            bmp.recycle()
        }
    }

    companion object {
        /**
         * A single two-permit semaphore is shared by every instance through the companion object.
         */
        val lock = Semaphore(2)
    }
}
