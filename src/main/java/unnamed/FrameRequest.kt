package unnamed

/**
 * A video frame the scrubber asked the player for: the requested time, the sample time of the
 * frame shown then, the time the player seeks to for it and the request's sequence number.
 */
data class FrameRequest(
    @JvmField val target: Long,
    @JvmField val frame: Long,
    @JvmField val displayFrame: Long = frame,
    @JvmField val sequence: Long = 0L,
)

/**
 * What the preview shows: the position in seconds, and whether the asset's frame at it is ready
 * (false while a finger drags ahead of the decoded frames).
 */
data class VideoFrameRequest(
    @JvmField val position: Double = 0.0,
    @JvmField val assetReady: Boolean = true,
)

/** Holds what the scrubber hands the player for rendering its frames. */
class FrameRenderersFactory {
    var context: android.content.Context? = null
    var adapterFactory: nh? = null
    var pendingRequest: java.util.concurrent.atomic.AtomicReference<FrameRequest?>? = null
    var frameList: java.util.concurrent.atomic.AtomicReference<List<FrameRequest>>? = null
}
