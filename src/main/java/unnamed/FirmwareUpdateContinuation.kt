/*
 * Drives one device transfer. It writes the payload on the given link, waits for a status whose
 * psm is used to open a channel, and runs the pre-sync transfer steps. It then hands the open
 * session to CacheSyncCoroutine and returns that coroutine's result. Status, step and progress
 * callbacks report each stage. The session is kept in sessionHolder so the catch block can close
 * and release it. Elapsed time since startTime is recorded under "ready" and "transaction".
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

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
    private val updateType: TransferKind,
    private val progressHolder: DoubleValue,
    private val timeout: Long,
    private val options: MutableFlag,
    private val cancelFlow: Callback
) {
    /**
     * The order is fixed: the channel needs firstResult.psm, so the status wait must finish before
     * openChannel.
     */
    suspend fun run(channel: DeviceLink): Any? {
        val connection = downloader.context as DeviceLink
        val registry = connection
        val clock = downloader.clock as () -> Any?
        val logger = downloader.logger as MetricsRecorder
        // statusFlow stays true through the pre-sync steps and is set back to false only after
        // they all succeed.
        statusFlow.invoke(true)
        progressFlow.invoke(0.0)
        try {
            channel.write(payload, null)
            // The link's write reads no reply, so this first wait refuses the device's BUSY.
            val firstResult = DeviceBondStore.awaitTransferStatusDefault(
                downloader, updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                cancelFlow, progressHolder, progressFlow, 15000L, TransferHook(3), 0
            )
            logger.record("ready", data.size, (clock() as Number).toLong() - startTime)
            stepFlow.invoke(false)
            DeviceBondStore.ensureAvailable(downloader, deviceInfo)
            // The session goes into sessionHolder right after it opens, so any later failure can
            // find it and close it.
            val session = connection.openChannel(deviceInfo, firstResult.psm)
            sessionHolder.value = session
            DeviceBondStore.ensureAvailable(downloader, deviceInfo)
            DeviceBondStore.queryTransfer(downloader, timeout, deviceInfo, 0)
            downloader.runTransferWithDefaults(
                updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                cancelFlow, progressHolder, progressFlow, 10000L, TransferHook(4)
            )
            statusFlow.invoke(false)
            // firmwareHolder is overwritten with the current clock reading before it is passed to
            // the sync step.
            firmwareHolder.value = (clock() as Number).toLong()
            val result = coroutineScope {
                CacheSyncCoroutine(
                    session, timeout, data, downloader, firmwareHolder, deviceInfo, updateType,
                    stepFlow, options, cancelFlow, progressHolder, progressFlow,
                ).run(this)
            }
            // Every kind except Firmware gets an extra query (code 3) and a further transfer step
            // with an 8000 ms wait and hook 5.
            if (updateType != TransferKind.Firmware) {
                DeviceBondStore.queryTransfer(downloader, timeout, deviceInfo, 3)
                downloader.runTransferWithDefaults(
                    updateType, stepFlow, timeout, options, data, firmwareHolder, deviceInfo,
                    cancelFlow, progressHolder, progressFlow, 8000L, TransferHook(5)
                )
            }
            session.close()
            registry.releaseChannel(session)
            // After the release, clearing the holder stops a later failure from closing the
            // session twice.
            sessionHolder.value = null
            // Progress stops at 0.95 here rather than 1.0.
            progressHolder.value = 0.95
            progressFlow.invoke(0.95)
            logger.record("transaction", data.size, (clock() as Number).toLong() - startTime)
            return result
        } catch (e: Exception) {
            // Release a session left open and mark the connection unavailable unless the failure is an expected one
            val openSession = sessionHolder.value as SocketSession?
            if (openSession != null) {
                openSession.close()
                registry.releaseChannel(openSession)
            }
            // The connection is closed in three cases: a session was still held, the link dropped,
            // or the error is neither a cancellation nor a TransferFailedException. The holder is
            // not cleared above, so any failure with an open session closes the connection. The
            // error is always rethrown.
            if (sessionHolder.value != null || !connection.isConnected() || e !is CancellationException && e !is TransferFailedException) {
                connection.closeSession(deviceInfo.connectionId, e)
            }
            throw e
        }
    }
}
