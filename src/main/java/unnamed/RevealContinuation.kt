/*
 * Plays a one-time reveal. If nothing skips it, the animator goes to 1 over 250 ms, then after a
 * 500 ms pause doneState is set. With reduced motion it snaps to 1 and finishes at once.
 */
package unnamed

import kotlinx.coroutines.delay

internal class RevealContinuation(
    private val skipAnimation: Boolean,
    private val animationEnabled: Boolean,
    private val controller: NativeProductEnvironment,
    private val animator: AnimatedFloat,
    private val visibleState: ActionBinding,
    private val doneState: ActionBinding
) {
    suspend fun run() {
        // Returning early here leaves doneState untouched.
        if (skipAnimation || !animationEnabled || visibleState.value == null) return
        if (controller.reduceMotion) { animator.snapTo(1f); doneState.value = true; return }
        animator.animateTo(
            1f,
            PainterCacheKey(250, EasingCurve(0f, 0f, 0.58f, 1f))
        )
        delay(500L)
        doneState.value = true
    }
}
