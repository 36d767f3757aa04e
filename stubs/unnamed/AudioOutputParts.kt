// Stand-in for the media player's audio output pieces under the names AudioTrackAudioOutput gives
// them: the audio track configuration, the samples of one encoded frame, the route state its
// listener holds with the sink told of route changes, and the set its spurious timestamp warning
// reads.
package unnamed

import android.media.AudioDeviceInfo
import java.nio.ByteBuffer

/**
 * An audio track's configuration: a the encoding (AudioFormat's), c the channel mask, d whether
 * the track is tunneled (each write carries its time), f the buffer size in bytes.
 */
class AudioOutputConfig(@JvmField val a: Int, @JvmField val c: Int, @JvmField val d: Boolean, @JvmField val f: Int)

/** The samples per channel that one encoded frame of a passthrough encoding holds. */
object FrameSizes {
    @JvmStatic
    fun frameSize(encoding: Int, buffer: ByteBuffer): Int {
        val at = buffer.position()
        return when (encoding) {
            5 -> 1536
            // E-AC-3: fscod 3 means 6 blocks; else numblkscod picks 1, 2, 3 or 6 blocks of 256.
            6, 18 -> {
                val bits = buffer.get(at + 4).toInt() and 0xFF
                256 * if (bits shr 6 == 3) 6 else intArrayOf(1, 2, 3, 6)[(bits shr 4) and 3]
            }
            // DTS core: NBLKS + 1 blocks of 32 samples.
            7, 8 -> {
                val blocks = ((buffer.get(at + 4).toInt() and 0x01) shl 6) or ((buffer.get(at + 5).toInt() and 0xFC) shr 2)
                (blocks + 1) * 32
            }
            // MPEG audio: layer I 384, layer II 1152, layer III 1152 (MPEG-1) or 576 (MPEG-2/2.5).
            9 -> {
                val bits = buffer.get(at + 1).toInt() and 0xFF
                when ((bits shr 1) and 3) {
                    3 -> 384
                    2 -> 1152
                    else -> if ((bits shr 3) and 3 == 3) 1152 else 576
                }
            }
            10 -> 1024
            11, 12 -> 2048
            15 -> 512
            else -> throw IllegalStateException("Unexpected audio encoding: $encoding")
        }
    }
}

/** A route of audio output: the device it plays on, or null for the default route f. */
class RouteStates(@JvmField val device: AudioDeviceInfo?) {
    companion object {
        @JvmField
        val f = RouteStates(null)
    }
}

/** Told of each new route. */
fun interface StateSink {
    fun accept(state: RouteStates)
}

/** The route an audio output's listener holds, and the sink it tells of changes. */
class RoutingState {
    @JvmField var sink: StateSink? = null
    @JvmField var state: RouteStates = RouteStates.f

    fun route(state: RouteStates) {
        this.state = state
        sink?.accept(state)
    }
}

/** The names registered with the media player, which its warnings read; nothing registers any. */
object Timestamps {
    @JvmField
    val set = HashSet<String>()
}
