/*
 * Robolectric tests of VideoScrubber on a clip that exists only as metadata and a track registered
 * with the media shadows. Each test launches prepare on a main-dispatcher scope and polls it with
 * waitFor, which idles the main looper so queued coroutine steps and broadcasts run. The first
 * test starts playback and sends the becoming-noisy broadcast once a NoisyAudioReceiver is
 * registered. The second checks which segment a late trim start loads.
 */
package unnamed

import android.content.Intent
import android.media.AudioManager
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The video preview: it gets ready, plays, and pauses when headphones are unplugged. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A 320x240 clip of durationMs, as Robolectric's media shadows describe it. */
    private fun clip(durationMs: Int): File {
        // The 16 bytes only make the file exist; the shadows answer for the path's data source,
        // not from its contents.
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val source = DataSource.toDataSource(file.absolutePath)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), ByteArray(64))
        return file
    }

    @Test
    fun previewPausesWhenAudioBecomesNoisy() {
        val file = clip(2000)
        // Work on Dispatchers.Main runs only as the main looper is idled; SupervisorJob keeps a
        // failing child from cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val scrubber = VideoScrubber(context, scope)
        val prepared = scope.launch { scrubber.prepare(file, 0.0, null) }
        waitFor { prepared.isCompleted }
        assertTrue(scrubber.isPlaying())
        // 2000 ms should come back as 2.0 s of duration and, with no trim end passed, a range end
        // of 2.0.
        assertEquals(2.0, scrubber.durationState.doubleValue, 0.0)
        assertEquals(2.0, scrubber.rangeEnd, 0.0)

        scrubber.setShouldPlay(true)
        val player = checkNotNull(scrubber.player)
        assertTrue(player.isPlaying())
        // The becoming-noisy receiver is registered from the playback thread.
        waitFor {
            Shadows.shadowOf(context).registeredReceivers.any { it.broadcastReceiver is NoisyAudioReceiver }
        }

        // The broadcast is delivered on the main looper, so it must be idled before the asserts.
        context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        ShadowLooper.idleMainLooper()
        assertFalse(player.isPlaying())
        assertFalse(scrubber.shouldPlay)

        scrubber.release()
        ShadowLooper.idleMainLooper()
        assertFalse(scrubber.isPlaying())
        scope.cancel()
    }

    /** A trim that starts past the first 12 s loads the segment its start lies in. */
    @Test
    fun aTrimPastTheFirstSegmentLoadsTheSegmentItStartsIn() {
        val file = clip(30000)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val scrubber = VideoScrubber(context, scope)
        val prepared = scope.launch { scrubber.prepare(file, 20.0, 25.0) }
        waitFor { prepared.isCompleted }
        // 30 s clip, trim from 20 s: with 12 s segments, 20 s falls in the second one, which
        // starts at 12 s, that is 12,000,000 µs.
        assertEquals(12_000_000L, scrubber.segmentBuffer.first().start)
        scrubber.release()
        ShadowLooper.idleMainLooper()
        scope.cancel()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 5 s by throwing IllegalStateException from check; the 5 ms sleep lets
        // other threads progress between looper idles.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}
