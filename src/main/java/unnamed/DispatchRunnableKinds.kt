// The app's pieces that DispatchRunnable's kinds 9, 16, 17 and 21 read, under the names it gives
// them. No caller creates those kinds, so their owners are shapes with the members the kinds read.
package unnamed

import java.util.UUID

/** The setup step's owner: proceed goes on to the next step. */
interface SetupViewModel {
    fun proceed()
}

/** A device's session on a link: link the link it runs on, isFor whether it serves the device. */
abstract class LinkSession(@JvmField val link: DeviceLink) {
    abstract fun isFor(device: Any?): Boolean
}

/** What an operation is keyed by. */
interface OperationKey

/** An operation waiting for its answer: uuid its id, matches whether it answers to a key. */
abstract class PendingOperation(@JvmField val uuid: UUID) {
    abstract fun matches(key: OperationKey): Boolean
}

/** Whether pairing is on (b). */
interface EnabledFlag : oe0

/** A device found for pairing, by its address. */
class PairingCandidate(@JvmField val id: String)

/** A request to pair a candidate with a device identity; confirm asks the user first. */
class PairingRequest(@JvmField val id: String, @JvmField val identity: ApiResponse, @JvmField val confirm: Boolean)

/** Where pairing requests go. */
fun interface PairingEvents {
    fun post(request: PairingRequest)
}

/** Pairing as kind 21 reads it: whether it is on, the saved devices and where requests go. */
class PairingFlow(@JvmField val enabled: EnabledFlag, @JvmField val repository: ObservableList, @JvmField val events: PairingEvents)
