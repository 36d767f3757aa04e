package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Completes a pending link request once: with the reply frame, or with the error that ended it. */
class CompletionHandle {
    private val deferred = CompletableDeferred<ByteArray>()

    /** Hands the reply over; false when the request was already completed. */
    fun report(frame: ByteArray): Boolean = deferred.complete(frame)

    fun fail(error: Throwable): Boolean = deferred.completeExceptionally(error)

    suspend fun await(): ByteArray = deferred.await()
}
