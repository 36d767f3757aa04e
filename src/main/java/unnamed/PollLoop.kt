/*
 * Runs a repeating poll in coroutines launched on the given scope: a watcher job runs the
 * dispatcher's kind-2 loop, and a separate retry job runs PollLoopTask kind 0. The pending flag
 * marks an attempt in progress, and awaitIdle waits on it. When restart finds a watcher already
 * active, it also sends on the conflated channel, which holds at most one unread signal. In mode 2
 * both restart and startWatcher arm writeLoopActive, so the loop makes an attempt.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class PollLoop(
    val scope: CoroutineScope,
    val enabled: () -> Boolean,
    val canRun: () -> Boolean,
    val modeSupplier: () -> Int?,
    val onAttempt: suspend () -> AttemptResult,
    val onRetry: suspend () -> Unit,
    val onError: (Exception) -> Unit,
    val onCleanup: suspend () -> Unit,
) {
    var watchJob: Job? = null
    var retryJob: Job? = null
    var pending = false
    val verifyState = PollState()
    val channel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Cancelling also clears both verify flags, so mode 2 makes no further attempt until restart
     * or startWatcher sets writeLoopActive again.
     */
    fun cancelJobs() {
        watchJob?.cancel()
        retryJob?.cancel()
        verifyState.isVerifying = false
        verifyState.writeLoopActive = false
    }

    /**
     * Checks the flag every 10 ms instead of waiting on a signal. It returns at once if pending is
     * already false, and it throws if the caller is cancelled.
     */
    suspend fun awaitIdle() {
        while (pending) {
            coroutineContext.ensureActive()
            delay(10L)
        }
    }

    fun restart() {
        val mode = modeSupplier()
        if (mode == 2) {
            verifyState.writeLoopActive = true
        }
        // This is read before startWatcher, which would make a new job active. Only a watcher that
        // was already running gets the channel signal.
        val wasActive = watchJob?.isActive == true
        startWatcher()
        if (wasActive) {
            channel.trySend(Unit)
        }
        // At most one retry job is active at a time, and none is launched while the loop is
        // disabled.
        if (retryJob?.isActive == true || !enabled()) return
        retryJob = scope.launch(block = PollLoopTask(this, null, 0))
    }

    /** The watcher's loop (SuspendLambdaDispatcher's kind 2) in the caller's coroutine, as WorkerCoroutine runs it. */
    suspend fun runLoop() {
        SuspendLambdaDispatcher(this, null, 2).invoke(null)
    }

    fun startWatcher() {
        // A watcher that is still running is kept, so repeated calls never launch a second loop.
        if (watchJob?.isActive == true || !enabled()) return
        val mode = modeSupplier()
        if (mode == 2) {
            verifyState.writeLoopActive = true
        }
        watchJob = scope.launch(block = SuspendLambdaDispatcher(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }
}
