/*
 * Performs one of three device operations as a suspend function object; kind selects the operation
 * and the types that manager, request and target are cast to. Kind 0 adds a paired candidate to
 * the repository and publishes it as added. Kind 1 applies connection settings to a device's
 * connection. Any other kind connects a session to a saved device and reports whether it came up
 * ready.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import unnamed.ConnectionSession2 as Session
import unnamed.DeviceConnectException as DeviceException
import unnamed.DeviceSetupState as DeviceChange
import unnamed.MutableFlag as SavedDevice
import unnamed.ProductMediaEntry as ConnectionSettings
import unnamed.SavedDevice as BindAction
import unnamed.Session as DeviceController

class DeviceConnector(
    val manager: Any?,
    val request: Any?,
    val target: Any?,
    val kind: Int,
) : suspend () -> Any? {
    /** As its Java callers build it, with the continuation they leave null. */
    constructor(manager: Any?, request: Any?, target: Any?, completion: Continuation<*>?, kind: Int) :
        this(manager, request, target, kind)

    override suspend fun invoke(): Any? {
        val state = BusyReason.Unavailable
        when (kind) {
            0 -> {
                val controller = manager as DeviceController
                val repository = controller.repository
                val candidate = request as DeviceCandidate
                val pairing = target as PairingInfo
                val callback = ControllerCallback(controller, 3)
                // Candidate and pairing must agree on address and model name, else require throws
                // IllegalArgumentException before anything is stored.
                require(candidate.address == pairing.address && candidate.model.name == pairing.model.name())
                val device = repository.add(callback, PairingStep(candidate, pairing, null))
                val devices = controller.state
                // Publishes the new device as Added and clears any earlier error and dialog in one
                // assignment.
                devices.value = devices.value.copy(
                    device = device,
                    change = DeviceChange.Added,
                    error = null,
                    dialog = DialogState.None,
                )
                return Unit
            }
            1 -> {
                val device = request as BindAction
                val controller = manager as DeviceController
                try {
                    val connection = controller.repository.connectionFor(device)
                        ?: throw DeviceException(state, null)
                    connection.apply(target as ConnectionSettings)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops; any other failure,
                    // including the Unavailable exception for a missing connection, is recorded
                    // under the device id and reported, and the call still returns Unit.
                    if (e is CancellationException) {
                        throw e
                    }
                    controller.failures.put(device.id, e)
                    DeviceController.onFailure(controller, e)
                }
                return Unit
            }
            else -> {
                val session = manager as Session
                val current = session.findDevice(request as BindAction)
                // An unknown device raises Unavailable and yields null.
                if (current == null) {
                    Errors.raise(state)
                    return null
                }
                // A session that is connected or still connecting refuses a second connect.
                if (session.state.value.session?.isConnected() == true || session.state.value.connecting) {
                    Errors.raise(state)
                    return null
                }
                val addr = current.owner
                // Devices with this flag need a stored secret, which is wiped after the check.
                if (addr.flags and 0x4000L != 0L) {
                    val secret = session.store.getSecret(addr)
                    if (secret == null) {
                        Errors.raise(state)
                        return null
                    }
                    Arrays.fill(secret, 0, secret.size, 0.toByte())
                }
                session.connect(current, false, true)
                (target as SavedDevice).handled = true
                val connection = session.state.value.connection
                val status = connection?.stateReader?.value
                // False when there is no connection or no status yet, otherwise the status's ready
                // check.
                return status != null && status.isReady()
            }
        }
    }
}
