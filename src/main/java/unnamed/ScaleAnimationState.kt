/*
 * Keeps a scale factor and, when animating to a target, suspends frame by frame until the scaled
 * delay has passed, then sets the observable finished flag; a non-positive target finishes at
 * once.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import unnamed.ActionDispatcher as FrameCallback

class ScaleAnimationState(
    host: AnimationHost
) {
    var lastFrameNanos: Long = 0L
    val host: AnimationSource = host
    val velocityTracker: FloatTracker = FloatTracker(0L)
    var scale: Float = 1.0f
    val finished = mutableStateOf(false)

    suspend fun animateScale(target: Float) {
        scale = target

        if (target <= 0f) {
            finished.value = true
            return
        }

        // Wait frame by frame until scale * 70 ms have passed since the last recorded frame
        while (true) {
            // While lastFrameNanos is still 0 no frame time counts, so the loop keeps waiting; at
            // scale 2.0 the limit is 1.4e8 ns.
            if (lastFrameNanos != 0L && !(System.nanoTime() - lastFrameNanos < scale * 7E7)) {
                finished.value = true
                return
            }
            withFrameNanos(FrameCallback(0, this))
        }
    }
}
