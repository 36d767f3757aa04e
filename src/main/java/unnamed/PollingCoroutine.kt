/*
 * Waits 350 ms, then checks every 50 ms until the owner is enabled and not pending, makes one
 * attempt with pending set, and returns; WorkerCoroutine only delegates to the owner's loop.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class PollingCoroutine(private val owner: PollLoop) {
    suspend operator fun invoke() {
        delay(350L)
        while (owner.canRun()) {
            if (!owner.pending && owner.enabled()) {
                owner.pending = true
                // pending is reset in finally, even when onAttempt throws or is cancelled.
                try { owner.onAttempt() }
                catch (e: CancellationException) { throw e }
                catch (e: Exception) { if (owner.canRun()) owner.onError(e) }
                finally { owner.pending = false }
                // Polling ends after a single attempt.
                return
            }
            delay(50L)
        }
    }
}

class WorkerCoroutine(private val owner: PollLoop) {
    suspend operator fun invoke() {
        owner.runLoop()
    }
}
