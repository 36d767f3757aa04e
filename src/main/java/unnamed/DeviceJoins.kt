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

// The saved-device repository as the runtime and the view model call it.
@JvmName("itemList")
fun ObservableList.getItems(): List<SavedDevice> = devices() ?: emptyList()

fun ObservableList.replace(existing: SavedDevice, updated: SavedDevice) = update(existing, updated)

@Suppress("UNCHECKED_CAST")
val ObservableList.loadState: kotlinx.coroutines.flow.MutableStateFlow<DevicesState>
    get() = state as kotlinx.coroutines.flow.MutableStateFlow<DevicesState>

val ObservableList.store: Tracker get() = source

val ObservableList.devicesFlow: kotlinx.coroutines.flow.Flow<List<SavedDevice>>
    get() = kotlinx.coroutines.flow.flow { loadState.collect { emit(it.items) } }

fun Tracker.readAll(): List<SavedDevice>? = load()

// The saved device's fields as the runtime names them.
val SavedDevice.id: UUID get() = localRecordId
val SavedDevice.avatarId: UUID? get() = avatarIdentity
val SavedDevice.credentialIssue: CredentialKind? get() = lifecycleReason
val SavedDevice.invalidated: Boolean get() = resetClaimPending
val SavedDevice.pendingPairing: Boolean get() = recoveryPending
val SavedDevice.recovered: Boolean get() = requiresOwnerVerification

/** No unbind, forget or reset claim of the device is under way. */
fun isEmptyState(device: SavedDevice): Boolean =
    !device.awaitingSystemForget && device.unbindPhase == null && device.legacyUnbind == null

/** Two identities of the same device. */
fun sameKey(owner: ApiResponse, other: ApiResponse): Boolean = owner.sameOwner(other)

/** A stored credential as the scan filters by it: the identity it belongs to and its owner selector. */
typealias StoredCredential = ScanFilter2

fun Supplier.get(): Boolean = invoke() as Boolean

/** Whether an identity's device asks its owner to prove itself: capability bit 3. */
val ApiResponse.timeout: Boolean get() = capabilities and 8L != 0L

/** A credential query's answer as the resolver reads it: the device's id and its credential state. */
val CredentialStatus.response: String get() = identity
val CredentialStatus.kind: CredentialKind get() = state

fun fail(message: String): Nothing = throw IllegalStateException(message)

fun raise(reason: ErrorCode): Nothing = throw DeviceConnectException(reason, null)

fun requireState(value: Boolean, reason: ErrorCode) = Checks.requireState(value, reason)

/** A fresh record for a device whose identity changed: no state carried over but its avatar and name. */
fun SavedDevice(
    owner: ApiResponse,
    address: String,
    localRecordId: UUID,
    avatarIdentity: UUID?,
    superStreaming: Boolean,
    avatarImage: String?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): SavedDevice = SavedDevice(owner, address, localRecordId, avatarImage, null, null, null, null, false, null, false, false,
    null, null, superStreaming, avatarIdentity, null)

val SavedDevice.avatarImage: String? get() = nickname

/** The identity's product and hardware, as the reset claim compares them. */
val ApiResponse.scope: Int get() = product
val ApiResponse.version: Int get() = hardware
