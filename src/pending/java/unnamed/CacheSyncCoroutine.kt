package unnamed

class CacheSyncCoroutine(
    private val session: SocketSession,
    private val timestamp: Long,
    private val payload: ByteArray,
    private val config: DeviceBondStore,
    private val holder: CoroutineScope2,
    private val stateHolder: BlockHeader,
    private val source: TransferSession,
    private val handler: ClickAction,
    private val timer: StopSignal,
    private val callback: ClickAction,
    private val executor: DoubleValue,
    private val action: ClickAction,
) {
    /**
     * Runs the upload and the status task at once, with a reader built on the status result; the
     * status task's value is what gets returned.
     */
    suspend fun run(scope: TaskScope): CocStatus {
        val uploadResult = LayoutUtil.startAsync(scope, UploadTask(session, timestamp, payload, config, holder, stateHolder, null), 3)
        val statusResult = LayoutUtil.startAsync(scope, UploadLambda(config, source, handler, timestamp, timer, payload, holder, stateHolder, callback, executor, action, null), 3)
        val readTask = ReadTask(statusResult, config, timestamp, stateHolder, null)
        val pendingStatus = statusResult
        val readJob = LayoutUtil.startJob(scope, null, readTask, 3)
        try {
            // Both tasks must finish before the reader is joined, so the reader has seen the final
            // status.
            AppUiUtils.awaitAll(arrayOf(uploadResult, pendingStatus))
            readJob.join()
            return pendingStatus.await() as CocStatus
        } catch (e: Exception) {
            // Any failure closes the session before it is rethrown.
            session.close()
            throw e
        } finally {
            // the read job is always stopped, whatever the outcome
            LayoutUtil.runWithContext(CleanupContext.instance, JobCleanupTask(readJob, null, 1))
        }
    }
}
