/*
 * Suspends a coroutine until the next frame and passes the callback the continuation and onFrame.
 * Cancelling the wait takes the callback back out of whichever queue it went to.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The frame clock of a ChoreographerDispatcher: each withFrameNanos waits for the next frame of
 * the Choreographer, through the dispatcher's frame queue when it drives the same Choreographer.
 */
class FrameCallbackImpl(
    @JvmField val choreographer: Choreographer,
    @JvmField val dispatcher: ChoreographerDispatcher?
) : MonotonicFrameClock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCoroutineUninterceptedOrReturn { completion ->
            val continuation = ImageListener(completion.intercepted() as Continuation<Any?>, 1)
            // The continuation is made cancellable before anything is posted, so the cancellation
            // handlers below can be attached.
            continuation.initCancellability()
            val callback = FrameCallbackDispatcher(continuation, this, onFrame)
            val dispatcher = this.dispatcher
            // This compares identity, not equality. Only when the dispatcher drives this very
            // Choreographer does the callback join the dispatcher's queue, where
            // FrameRunnable.doFrame runs it after the dispatcher's queued tasks in the same frame.
            if (dispatcher != null && dispatcher.choreographer === choreographer) {
                dispatcher.postFrameCallback(callback)
                continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
            continuation.awaitResult()
        }
}
