package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One saved device's connection in the runtime, with the job that forgets it once it closes. */
class ProductConnectedSession(val device: ProductSavedDevice, val connection: ConnectionSession2) {
    var monitor: kotlinx.coroutines.Job? = null
    val session: ConnectionSession2 get() = connection
    val job: kotlinx.coroutines.Job? get() = monitor
}

/** What the view model shows of one saved device: the connected state and the connection's. */
class ConnectionEntry(val facts: ProductConnectedState?, val state: SavedConnectionState)

/** A device a scan found: its address, name and when it was seen. */
class ScanCandidate(val address: String, val name: String?, val seenAt: Long)

/**
 * Hands each scan result seen since the scan started on as a candidate, and as a nearby device
 * where it carries the display's advertisement.
 */
class ScanCollector(
    private val startedAt: Long,
    private val found: (ScanCandidate) -> Unit,
    private val nearby: (NearbyDevice) -> Unit,
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val seenAt = if (result.timestampNanos > 0) result.timestampNanos else android.os.SystemClock.elapsedRealtimeNanos()
        if (seenAt >= startedAt) {
            found(ScanCandidate(result.device.address, result.scanRecord?.deviceName, seenAt))
            val data = result.scanRecord?.getServiceData(android.os.ParcelUuid(DeviceLink.SERVICE_UUID))
            advertisement(data)?.let { nearby(NearbyDevice(result.device.address, it, result.rssi, seenAt)) }
        }
    }
}

/**
 * The display's service data: its flags, its battery (0xFF when unknown), its short id (the last
 * three bytes of its id) and, when it has an owner, the owner's selector.
 */
fun advertisement(data: ByteArray?): ProductAdvertisement? {
    if (data == null || data.size < 5) return null
    val hex = { from: Int, to: Int -> data.copyOfRange(from, to).joinToString("") { "%02X".format(it) } }
    val battery = data[1].toInt() and 0xff
    return ProductAdvertisement(hex(2, 5), data[0].toInt() and 0xff, if (battery == 0xff) null else battery, if (data.size > 5) hex(5, data.size) else null)
}

/** Starts the connects the runtime asks for on its scope. */
class ReconnectController(
    private val repository: ObservableList,
    private val keyStore: ProductFileStore,
    private val scope: CoroutineScope,
    private val sessions: (ProductSavedDevice) -> ProductConnectedSession,
    private val connect: suspend (ProductSavedDevice) -> Unit,
) {
    fun request(device: ProductSavedDevice) {
        scope.launch {
            try {
                connect(device)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.w("ProductRuntime", "RECONNECT_FAILED ${e.javaClass.simpleName}")
            }
        }
    }
}

/** A pairing that did not complete, and why. */
class PendingAttempt(val reason: ErrorCode, cause: Exception?) : Exception(reason.name, cause)

/** What the recovery screen explains: the failure and the credential state the device reported. */
class ErrorDetails(val reason: ErrorCode, val credential: CredentialKind?)

/** Where a credential's traces are revoked: the pairing journal and the avatar blobs. */
class CredentialVault(private val journal: BindingStore, val blobStore: ProductFileStore) {
    fun revoke(device: SavedDevice) = journal.updateIntent(device)
}

fun TaggedHolder.forget(identity: ApiResponse) = registerCallback(identity)

/** What the view model's media steps work with: the media editor's controller. */
class SessionDeps(@JvmField val mediaController: SessionController2)
