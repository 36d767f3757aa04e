package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Stand-in for Compose foundation's cursor blink job under the name MultiSuspendLambda gives it
 * (kind 13): once the previous blink job has ended, the cursor shows for 500 ms and hides for
 * 500 ms until the job is cancelled, and then stays hidden.
 */
class Job(
    private val previous: kotlinx.coroutines.Job?,
    private val state: CursorAnimationState,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        try {
            while (true) {
                state.alpha.value = 1.0f
                delay(500)
                state.alpha.value = 0.0f
                delay(500)
            }
        } finally {
            state.alpha.value = 0.0f
        }
    }
}
