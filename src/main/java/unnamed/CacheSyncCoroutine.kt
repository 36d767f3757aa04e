/*
 * Runs an upload task and a status task side by side, with a launched reader that is handed the
 * status task's deferred, and returns the status task's result as a CocStatus. Any exception
 * closes the session before it is rethrown, and the cleanup task for the reader job always runs
 * last.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CacheSyncCoroutine(
    private val session: SocketSession,
    private val timestamp: Long,
    private val payload: ByteArray,
    private val config: DeviceBondStore,
    private val holder: ValueHolder2,
    private val stateHolder: BlockHeader,
    private val source: TransferKind,
    private val handler: ClickAction,
    private val timer: MutableFlag,
    private val callback: ClickAction,
    private val executor: DoubleValue,
    private val action: ClickAction,
) {
    suspend fun run(scope: CoroutineScope): CocStatus {
        val uploadResult = scope.async(block = UploadTask(session, timestamp, payload, config, holder, stateHolder, null))
        val statusResult = scope.async(block = UploadLambda(config, source, handler, timestamp, timer, payload, holder, stateHolder, callback, executor, action, null))
        // The reader gets the status deferred itself rather than its value, so it can be launched
        // before the status task finishes.
        val readTask = TransferStatusReader(statusResult, config, timestamp, stateHolder, null)
        val pendingStatus = statusResult
        val readJob = scope.launch(block = readTask)
        try {
            // If either task fails, awaitAll rethrows that failure and control moves to the catch
            // block.
            awaitAll(uploadResult, pendingStatus)
            readJob.join()
            // The upload task's result is discarded; only the status value is returned.
            return pendingStatus.await() as CocStatus
        } catch (e: Exception) {
            session.close()
            throw e
        } finally {
            // the read job is always stopped, whatever the outcome
            withContext(NonCancellable, JobCleanupTask(readJob, null, 1))
        }
    }
}
