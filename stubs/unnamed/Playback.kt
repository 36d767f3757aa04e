package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Plays a preview's frames: the first frame goes to the sink, and while playing each next frame
 * follows every 100 ms, over and over. A change of frames or of playing starts it again.
 */
object Playback {
    @JvmStatic
    fun run(frames: List<*>, playing: Boolean, sink: (Any?) -> Any?, composer: Composer, changed: Int) {
        val block: suspend CoroutineScope.() -> Unit = {
            if (frames.isNotEmpty()) {
                sink.invoke(frames[0])
                if (playing && frames.size > 1) {
                    var index = 0
                    while (true) {
                        delay(100)
                        index = (index + 1) % frames.size
                        sink.invoke(frames[index])
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(arrayOf<Any?>(frames, playing), block as (Any?, Any?) -> Any?, composer)
    }
}
