package unnamed

internal class FirmwareUpdateContinuation(
    private val statusFlow: Callback,
    private val progressFlow: Callback,
    private val payload: ByteArray,
    private val downloader: DeviceBondStore,
    private val data: ByteArray,
    private val startTime: Long,
    private val stepFlow: Callback,
    private val deviceInfo: ProductOwnerContext,
    private val sessionHolder: ValueHolder2,
    private val firmwareHolder: ValueHolder2,
    private val updateType: TransferSession,
    private val progressHolder: DoubleValue,
    private val timeout: Long,
    private val options: MutableFlag,
    private val cancelFlow: Callback
) {
    suspend fun run(channel: SocketConnection): Any? {
        val connection = downloader.context as SocketConnection
        val registry = downloader.registry
        val clock = downloader.clock
        val logger = downloader.logger
        // Status is set and progress reset before any transfer step, so observers see the start
        // even if the first exchange fails.
        statusFlow.invoke(true)
        progressFlow.invoke(0.0)
        try {
            channel.exchange(payload, null)
            val firstResult = downloader.runTransferWithDefaults(
                updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                cancelFlow, progressHolder, progressFlow, 15000L, StepCallback(3)
            )
            logger.invoke("ready", data.size, clock.get() - startTime)
            stepFlow.invoke(false)
            downloader.syncDevice(deviceInfo)
            // The session is opened with the id returned by the first transfer.
            val session = downloader.sessionFactory.open(deviceInfo, firstResult.sessionId)
            sessionHolder.value = session
            downloader.syncDevice(deviceInfo)
            downloader.awaitStage(timeout, deviceInfo, 0)
            downloader.runTransferWithDefaults(
                updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                cancelFlow, progressHolder, progressFlow, 10000L, StepCallback(4)
            )
            statusFlow.invoke(false)
            firmwareHolder.value = clock.get()
            val result = ScopeRunner.runScoped(
                TransferBody(
                    session, timeout, data, downloader, firmwareHolder, deviceInfo, updateType,
                    stepFlow, options, cancelFlow, progressHolder, progressFlow, null
                )
            )
            // Only non-Firmware update types run this extra stage and transfer.
            if (updateType != TransferSession.Firmware) {
                downloader.awaitStage(timeout, deviceInfo, 3)
                downloader.runTransferWithDefaults(
                    updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                    cancelFlow, progressHolder, progressFlow, 8000L, StepCallback(5)
                )
            }
            // Closes and releases the session before the holder is cleared.
            session.close()
            registry.release(deviceInfo, session)
            sessionHolder.value = null
            // Success stops progress at 0.95, not 1.0.
            progressHolder.value = 0.95
            progressFlow.invoke(0.95)
            logger.invoke("transaction", data.size, clock.get() - startTime)
            return result
        } catch (e: Exception) {
            // Release a session left open and mark the connection unavailable unless the failure is an expected one
            val openSession = sessionHolder.value as DeviceSession?
            if (openSession != null) {
                openSession.close()
                registry.release(deviceInfo, openSession)
            }
            // An expected interruption or device response error leaves the connection status
            // alone, unless a session was still held or the connection is not ready.
            if (sessionHolder.value != null || !connection.isReady() || e !is TransferInterruptedException && e !is DeviceResponseException) {
                connection.updateStatus(ConnectionStatus(ConnectionState.Unavailable, null))
            }
            // Rethrows only after cleanup, so callers still see the original failure.
            throw e
        }
    }
}
