package unnamed

import android.media.MediaFormat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the scrubber's player to be ready, then keeps listening: audio becoming noisy
 * (headphones unplugged) stops the preview from playing on.
 */
class ReadyListener(
    private val scrubber: VideoScrubber,
    private val epoch: Long,
    private val player: ExoPlayerImpl,
    private val continuation: CancellableContinuation<Unit>,
) : az2 {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == 3 && scrubber.epoch == epoch && continuation.isActive) {
            scrubber.setPlaying(true)
            continuation.resume(Unit)
        }
    }

    override fun onPlayerError(error: Exception) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Reason 3 is audio becoming noisy; the player paused itself.
        if (!playWhenReady && reason == 3 && scrubber.epoch == epoch && scrubber.player === player) {
            scrubber.setShouldPlay(false)
        }
    }
}

/**
 * Told of each frame the player shows: records it, and once the frame of the active seek shows,
 * finishes the seek with the newest waiting target or resumes playing.
 */
class FrameMetadataListener(
    private val scrubber: VideoScrubber,
    private val epoch: Long,
    private val player: ExoPlayerImpl,
) : FrameFormatListener {
    override fun onOutputFormat(presentationTimeUs: Long, releaseTimeNs: Long, format: Format?, mediaFormat: MediaFormat?) {
        if (scrubber.epoch != epoch) return
        scrubber.seekGeneration.set(presentationTimeUs)
        val seek = scrubber.activeSeek ?: return
        if (presentationTimeUs != seek.frame) return
        scrubber.activeSeek = null
        scrubber.setPosition(seek.target / 1_000_000.0)
        val next = scrubber.seekTarget
        if (next != null) {
            scrubber.seekTarget = null
            scrubber.requestSeek(next)
            return
        }
        player.x(scrubber.shouldPlay && !scrubber.scrubbing)
    }
}
