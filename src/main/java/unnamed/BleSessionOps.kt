package unnamed

/**
 * What restoring a pairing needs of the Bluetooth session to a device: a connect that proves the
 * phone still owns the device, a bond recovery with the stored key, the hand-over of the device
 * once it is saved, and a read of the identity a device at an address gives.
 */
interface BleSessionOps {
    /** Connects and proves ownership; onPairing runs when the system's pairing starts. */
    suspend fun connect(identity: ApiResponse, repair: Boolean, onPairing: () -> Unit): ApiResponse

    /** Recovers the bond with the stored key; the device answers with its new binding epoch. */
    suspend fun bond(identity: ApiResponse, key: ByteArray): ApiResponse

    /** The saved device the open session belongs to from now on. */
    fun register(device: SavedDevice)

    suspend fun queryDevice(address: String): ApiResponse
}
