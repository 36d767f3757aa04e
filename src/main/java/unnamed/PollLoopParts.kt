package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What one poll attempt read: the device's status, when it reported one. */
class AttemptResult(val status: AttemptStatus?)

/** A status a poll reads; code 1 means the device is still verifying. */
class AttemptStatus(val code: Int)

/** The poll loop's verification flags. */
class PollState {
    var isVerifying = false
    var writeLoopActive = false
}

/** The poll loop's bodies: kind 0 its retry job, kind 1 the watcher's wait for the next signal. */
class PollLoopTask(val loop: PollLoop, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            loop.channel.receive()
            return
        }
        try {
            loop.onRetry()
        } finally {
            loop.onCleanup()
        }
    }
}
