package unnamed

import java.util.UUID

// The owners of merged lambdas' kinds that no caller builds, with only the members those kinds
// call: ActionFunction2's kind 20 (a frame sent over a bonded link) and ViewModelFunctionReference's
// kind 20 (a controller found by its request id).

/** A bonded device link: whether it is bonded, and the transport that sends a frame to the device. */
abstract class BondManager {
    @JvmField var transport: FrameTransport? = null

    abstract fun state(): Boolean

    /** Connects the saved device (FlagInvokeCoroutine's call), keeping or forcing its bond as the flags say. */
    abstract suspend operator fun invoke(request: SavedDevice, retainFlag: Boolean, forceFlag: Boolean): Any?

    /** Gives a bond a new key (SuspendingContinuation4's function): the device takes the key first, then the record holds it. */
    suspend fun rekey(record: BondRecord, material: KeyMaterial): BondRecord {
        Checks.ensure(state(), ErrorCode.Unavailable)
        val keyBytes = material.nextKey(record)
        val link = transport ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        link.send(keyBytes, record.device, null)
        return BondRecord(record.device, keyBytes)
    }
}

/** A bond's record: the device it binds and the key it holds. */
class BondRecord(@JvmField val device: ApiResponse, @JvmField val key: ByteArray)

/** Makes a bond's next key. */
fun interface KeyMaterial {
    fun nextKey(record: BondRecord): ByteArray
}

interface FrameTransport {
    fun send(data: ByteArray, device: ApiResponse, options: Any?)
}

interface ControllerLookup {
    fun findController(requestId: UUID): Any?
}
