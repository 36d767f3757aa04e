package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The credential resolver's partner: it publishes the records the resolution changes and, on the
 * device's connection, reads the identity, binds it and asks for its credential state.
 */
class ViewModelHolder(val context: Context) {
    val published = MutableStateFlow<SavedDevice?>(null)
    var connection: ConnectionSession2? = null

    private fun requireConnection() = connection ?: throw DeviceConnectException(ErrorCode.Unavailable, null)

    fun publish(device: SavedDevice) {
        published.value = device
    }

    fun deliver(device: SavedDevice) = publish(device)

    suspend fun requestResponse(device: SavedDevice): ApiResponse = requireConnection().readIdentity(device)

    suspend fun acknowledge(request: ApiResponse) = requireConnection().bind(request)

    suspend fun verifyResponse(request: ApiResponse): ApiResponse = requireConnection().readIdentity(null)

    suspend fun buildOutcome(device: SavedDevice): CredentialStatus = requireConnection().queryCredential(device)

    suspend fun rejectDevice(device: SavedDevice): ApiResponse = requireConnection().readIdentity(device)

    /**
     * Writes the target's payload to the device through the connection's open session and hands the
     * device's reply back to the target.
     */
    suspend fun writePayload(target: PayloadTarget): ByteArray {
        val payload = target.payload()
        val session = requireConnection().state.value.session ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        val reply = session.uploadPayload(payload)
        target.written(payload, reply)
        return reply
    }
}

/** What ViewModelHolder.writePayload writes to the device, and what is told of the device's reply. */
interface PayloadTarget {
    fun payload(): ByteArray

    fun written(payload: ByteArray, reply: ByteArray)
}
