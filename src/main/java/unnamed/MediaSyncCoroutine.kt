/*
 * Synchronises media for a device. syncMediaItem resets the flag's list, fetches bytes through the
 * provider when allowed, builds color stops on the Default dispatcher and publishes the items and
 * image. runMediaSync runs one retried connect attempt, records any non-cancellation failure in
 * the state flow and reports it, then runs cleanup in every case.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncMediaItem(
    item: ProductContentItem,
    flag: ActionBinding,
    canSync: ActionBinding,
    provider: ActionBinding,
    target: ActionBinding,
    isCancelled: Boolean
) {
    // The list is reset first, so an early return or failed fetch leaves it empty rather than
    // holding earlier items.
    flag.value = emptyList<Any>()
    if (!(canSync.value as Boolean) || isCancelled) return
    val bs: ByteArray? = try {
        val provide = provider.value as suspend (ProductContentItem) -> ByteArray?
        provide(item)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (bs == null) return
    // Building runs on Default so CPU work stays off the caller's dispatcher; a null result
    // publishes nothing.
    val result = withContext(Dispatchers.Default) { buildColorStops(item, bs) } as ColorStopsResult?
    if (result != null) {
        flag.value = result.items
        target.value = result.image
    }
}

internal suspend fun runMediaSync(
    connection: ConnectionSession2,
    sessionId: UUID?,
    link: GattConnection,
    deviceId: UUID,
    credential: SavedDevice,
    isCancelled: Boolean
) {
    val stateFlow = connection.stateFlow
    val stopFlag = MutableFlag()
    stopFlag.value = isCancelled

    // Drops the high-priority request when a sessionId exists, and stops the syncer only while
    // isConnectable holds and the session is connected.
    fun cleanup() {
        if (sessionId != null) link.resetHighPriority(sessionId, null)
        if (connection.isConnectable(deviceId, credential)) {
            val session = stateFlow.value.session
            if (session != null && session.isConnected()) session.syncer.stop()
        }
    }

    try {
        RetryPolicy.retryOnce(
            outcome = ItemMatchPredicate(2, connection, credential, deviceId),
            action = DeviceConnector(connection, credential, stopFlag, null, 2),
            onError = RequestRefresher(0, deviceId, connection, stopFlag, credential)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure is recorded only while isConnectable holds; the new state clears the two
        // leading flags, keeps the other fields and carries the error.
        if (connection.isConnectable(deviceId, credential)) {
            connection.lastError = e
            val value = stateFlow.value
            stateFlow.value = SavedConnectionState(false, false, value.canWake, value.session, value.softOff, value.configuration, e)
            connection.report("MEDIA_SYNCHRONIZATION_FAILED", e)
        }
    } finally {
        cleanup()
    }
}
