package unnamed

/*
 * The view model, runtime and connection under the names DeviceConnector's kinds give them: kind 1
 * deletes a content item on the current device's session, kind 2 reconnects a device before its
 * media synchronizes, kind 0 stores a device a pairing added.
 */

val Session.repository: ProductRuntime get() = getRepository()

fun ProductRuntime.connectionFor(device: SavedDevice): ProductSession? = getSnapshot(device)

suspend fun ProductSession.apply(entry: ProductMediaEntry) = processQueue(entry)

fun ConnectionSession2.findDevice(device: SavedDevice): SavedDevice? = devices.devices().firstOrNull { it.isSameDevice(device) }

val SavedConnectionState.connection: ProductSession? get() = session

/** The stored secret of a device, or null; the caller wipes it. */
fun BindingStore.getSecret(identity: ApiResponse): ByteArray? = exportKey(identity)

var MutableFlag.handled: Boolean
    get() = value
    set(handled) { value = handled }

/** The dialog shown over the device screens. */
enum class DialogState { None }

/** Kind 0's scanned device and the pairing it completed (no caller in the app creates that kind). */
interface DeviceCandidate {
    val address: String
    val model: Enum<*>
}

interface PairingInfo {
    val address: String
    val model: PairingModel
    /** The saved device the pairing made. */
    val device: SavedDevice
}

fun interface PairingModel {
    fun name(): String
}

class PairingStep(val candidate: DeviceCandidate, val pairing: PairingInfo, val previous: SavedDevice?)

class ControllerCallback(val controller: Session, val kind: Int)

/** Saves the device a pairing made. */
fun ProductRuntime.add(callback: ControllerCallback, step: PairingStep): SavedDevice {
    repository.add(step.pairing.device)
    return step.pairing.device
}

fun UiState.copy(device: SavedDevice?, change: DeviceSetupState?, error: String?, dialog: DialogState): UiState =
    copy(device = device, stage = change, errorMessage = error, showPairingPrompt = dialog != DialogState.None)
