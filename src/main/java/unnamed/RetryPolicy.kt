package unnamed

import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** How often a link connect is tried, and how long it waits between tries. */
class RetryPolicy(kind: Int) {
    val attempts = 3

    fun delayBefore(attempt: Int): Long = 500L * attempt

    companion object {
        /**
         * Runs action; when it fails while outcome still holds, onError refreshes the connection and
         * action runs once more. Cancellation is never retried.
         */
        suspend fun retryOnce(outcome: () -> Any?, action: suspend () -> Any?, onError: RequestRefresher): Any? =
            try {
                action()
            } catch (e: Exception) {
                if (e is CancellationException || outcome() != true) throw e
                onError.run()
                action()
            }
    }
}

/**
 * Runs attempt until it succeeds, up to the policy's tries, while isCurrent still holds. A Pairing
 * failure is final. Once disconnected returns, the system has dropped the device: the running try
 * fails as Unavailable and no other follows.
 */
suspend fun <T> retryConnect(
    isCurrent: () -> Any?,
    policy: RetryPolicy,
    disconnected: suspend () -> Unit,
    attempt: suspend () -> T,
): T {
    var tryNumber = 0
    while (true) {
        Checks.ensure(isCurrent() == true, ErrorCode.Unavailable)
        var dropped = false
        try {
            return coroutineScope {
                val watcher = launch {
                    disconnected()
                    dropped = true
                    this@coroutineScope.cancel()
                }
                try {
                    attempt()
                } finally {
                    watcher.cancel()
                }
            }
        } catch (e: Exception) {
            if (dropped) throw DeviceConnectException(ErrorCode.Unavailable, null)
            if (e is CancellationException) throw e
            tryNumber++
            val final = e is DeviceConnectException && e.reason == ErrorCode.Pairing
            if (final || tryNumber >= policy.attempts || isCurrent() != true) throw e
        }
        delay(policy.delayBefore(tryNumber))
    }
}
