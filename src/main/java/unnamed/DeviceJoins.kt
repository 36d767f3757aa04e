// The device classes' members under the names the Kotlin callers give them, file by file.
package unnamed

import java.util.UUID

fun ensure(value: Boolean, reason: ErrorCode) = Checks.ensure(value, reason)

/** The restoration intent as SyncSession names its fields. */
fun RestorationIntent(
    profileId: UUID,
    identity: ApiResponse,
    deviceAddress: String,
    repairRequested: Boolean,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): RestorationIntent = RestorationIntent(profileId, identity, deviceAddress, repairRequested)

val RestorationIntent.profileId: UUID get() = id
val RestorationIntent.deviceAddress: String get() = address
fun RestorationIntent.validate() = restore()

/** A newly paired device: its identity, address, record id and the name it starts with. */
fun PairedDevice(owner: ApiResponse, address: String, localRecordId: UUID, displayName: String?): SavedDevice =
    SavedDevice(owner, address, localRecordId, displayName, null, null, null, null, false, null, 0)

/** The product name the device reports, if it has one. */
val ApiResponse.displayName: String? get() = serial

val SavedDevice.identity: ApiResponse get() = owner
fun SavedDevice.isSameAs(other: SavedDevice): Boolean = isSameDevice(other)

val ObservableList.items: List<SavedDevice> get() = devices()

/** Stores the intent and gives it back as read from the store. */
fun Tracker.storeAndFind(intent: RestorationIntent): RestorationIntent? {
    writeDevice(intent)
    return readDevice()
}

fun Tracker.clear() = removeFiles()

/** The secret stored for the identity, a copy the caller wipes. */
fun KeyCodec.loadKey(identity: ApiResponse): ByteArray? = exportKey(identity)

/** Stores the secret for identity, moving it from previous when the binding epoch rotated. */
fun KeyCodec.storeKey(key: ByteArray, identity: ApiResponse, previous: ApiResponse?) = cipherInto(key, identity, previous)

fun DeviceAddressGroup.validate() = validateAddresses()
