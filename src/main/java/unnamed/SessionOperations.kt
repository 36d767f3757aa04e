package unnamed

import java.time.Instant
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow

// The connected device's state, its saved record and its link under the names the product session
// gives them; the fields are those of the Java classes, in their order.

@Suppress("UNCHECKED_CAST")
fun ProductConnectedState.copy(
    owner: ProductOwnerContext? = context,
    configuration: ChannelState2? = this.configuration,
    savedConfiguration: ChannelState2? = cachedConfiguration,
    entries: List<ProductMediaEntry> = this.entries,
    timing: Entry? = storage,
    editable: Boolean = contentReady,
    entriesLoaded: Boolean = contentExact,
    entriesConfirmed: Boolean = transfersResolved,
    key: SynchronizedPlaylist? = playlistProof,
    operation: Operation? = this.operation,
    operationStep: Stage2? = syncPhase,
    operationProgress: Double? = syncProgress,
    pendingConfiguration: PredictedSettings? = predictedSettings,
    reorderedEntries: List<ProductMediaEntry>? = pendingOrder as List<ProductMediaEntry>?,
    reorderError: String? = mediaOrderStatus,
    changes: List<ColorScheme> = unresolvedSettings,
    featureEnabled: Boolean = powerResultResolved,
    superseded: Boolean = expectedPowerOffDisconnect,
    upload: ProductMediaUploadProgress? = this.upload,
    failure: Exception? = this.failure,
): ProductConnectedState = ProductConnectedState(
    recordId, owner, configuration, savedConfiguration, entries, timing, editable, entriesLoaded, entriesConfirmed,
    key, operation, operationStep, operationProgress, pendingConfiguration, reorderedEntries, reorderError, changes,
    featureEnabled, superseded, upload, failure,
)

val ProductConnectedState.savedConfiguration: ChannelState2? get() = cachedConfiguration
val ProductConnectedState.timing: Entry? get() = storage
val ProductConnectedState.editable: Boolean get() = contentReady
val ProductConnectedState.entriesLoaded: Boolean get() = contentExact
val ProductConnectedState.entriesConfirmed: Boolean get() = transfersResolved
val ProductConnectedState.key: SynchronizedPlaylist? get() = playlistProof
val ProductConnectedState.featureEnabled: Boolean get() = powerResultResolved
val ProductConnectedState.superseded: Boolean get() = expectedPowerOffDisconnect
val ProductConnectedState.deviceId: UUID get() = recordId
val ProductConnectedState.connectionFacts: ProductOwnerContext? get() = context

/** Settings may change while the device is on and no other operation runs. */
fun ProductConnectedState.canEditSettings(): Boolean =
    hasContext() && configuration?.state == 0 && (operation == null || operation == Operation.Settings)

/** Content may change once the list is read, with the device on and nothing else running. */
fun ProductConnectedState.canModify(): Boolean = isStorageReady()

fun ProductConnectedState.canUpload(): Boolean = isStorageReady() && hasEntryCapacity()

fun ProductConnectedState.isReady(): Boolean = hasContext() && configuration != null
fun ProductConnectedState.isOn(): Boolean = configuration?.power == 0
fun ProductConnectedState.isOff(): Boolean = configuration?.power == 2

/** An operation runs or the device is on with its content read. */
fun ProductConnectedState.isActive(): Boolean = operation != null || (isOn() && entriesLoaded)

val ProductOwnerContext.product: ApiResponse get() = owner
val ProductOwnerContext.ownerKey: ApiResponse get() = owner

fun ApiResponse.isCompatible(other: ApiResponse): Boolean = sameOwner(other)
fun ApiResponse.isSameDevice(other: ApiResponse): Boolean = matches(other)

val SavedDevice.product: ApiResponse get() = owner
val SavedDevice.deviceId: UUID get() = localRecordId
@Suppress("UNCHECKED_CAST")
val SavedDevice.entries: List<ProductMediaEntry>? get() = playlist as List<ProductMediaEntry>?
val SavedDevice.entriesUpdatedAt: Instant? get() = lastSync

/** A saved device with some fields changed; each field also answers to the other names its callers use. */
fun SavedDevice.copy(
    owner: ApiResponse = this.owner,
    address: String = this.address,
    nickname: String? = this.nickname,
    configuration: ChannelState2? = this.configuration,
    playlist: List<ProductMediaEntry>? = @Suppress("UNCHECKED_CAST") (this.playlist as List<ProductMediaEntry>?),
    lastSync: Instant? = this.lastSync,
    lastKnownBattery: Int? = this.lastKnownBattery,
    awaitingSystemForget: Boolean = this.awaitingSystemForget,
    unbindPhase: UnbindPhase? = this.unbindPhase,
    recoveryPending: Boolean = this.recoveryPending,
    resetClaimPending: Boolean = this.resetClaimPending,
    resetClaimAddress: String? = this.resetClaimAddress,
    lifecycleReason: CredentialKind? = this.lifecycleReason,
    requiresOwnerVerification: Boolean = this.requiresOwnerVerification,
    avatarIdentity: UUID? = this.avatarIdentity,
    legacyUnbind: DeviceAddressGroup? = this.legacyUnbind,
    product: ApiResponse = owner,
    displayName: String? = nickname,
    entries: List<ProductMediaEntry>? = playlist,
    entriesUpdatedAt: Instant? = lastSync,
    avatarId: UUID? = avatarIdentity,
    credentialIssue: CredentialKind? = lifecycleReason,
    session: ChannelState2? = configuration,
    sessionToken: List<ProductMediaEntry>? = entries,
    sessionError: Instant? = entriesUpdatedAt,
    superStreaming: Boolean = requiresOwnerVerification,
    recovered: Boolean = superStreaming,
    avatarImage: String? = displayName,
): SavedDevice = SavedDevice(
    product, address, localRecordId, avatarImage, session, sessionToken, sessionError, lastKnownBattery,
    awaitingSystemForget, unbindPhase, recoveryPending, resetClaimPending, resetClaimAddress, credentialIssue,
    recovered, avatarId, legacyUnbind,
)

val ChannelState2.primaryValues: List<Int> get() = palettes
val ChannelState2.secondaryValues: List<Int> get() = colors
val ChannelState2.level: Int get() = brightness
val ChannelState2.timeout: Int get() = interval
val ChannelState2.alternateLevel: Int get() = screenBrightness
val ChannelState2.flags: Int? get() = rotation

val SocketConnection.monitor: LinkMonitor get() = LinkMonitor(sessionState)
val SocketConnection.lastResponse: ProductCommandTimeout? get() = lastError
fun SocketConnection.isReady(): Boolean = isUsable

/** Why the command connection ended, once it did. */
class LinkMonitor(val error: StateFlow<Exception?>)

val ProductCommandTimeout.payload: ByteArray? get() = response
val ProductCommandTimeout.command: Int get() = opcode
val ProductCommandTimeout.isError: Boolean get() = rejected

/** A state frame that timed out: it still counts if it parses. */
fun parseStatusPayload(payload: ByteArray): ChannelState2 = ChannelState2.decode(payload)

fun DeviceConnectException.displayText(): String = userMessage

/** The link to the device dropped while an operation ran. */
class DeviceDisconnectedException : Exception("Device disconnected")

/** A command the device did not confirm; retryCount says how often it may still be tried. */
class RetryException(val code: Int, val retryCount: Int) : Exception("Retry $code")

/** A delete of which only part is confirmed: entries is what the device holds now. */
class PartialDeletionException(val entries: List<ProductMediaEntry>) : Exception("Partial deletion")

/** A move the device refused: entries is the order it holds now. */
class PartialReorderException(val entries: List<ProductMediaEntry>) : Exception("Partial reorder") {
    val displayMessage: String get() = "顺序已变化，请确认后重试。"
}

/** What one synchronization or settings write learned of the device. */
class ConfigurationUpdate(
    val owner: ProductOwnerContext,
    val configuration: ChannelState2,
    val entries: List<ProductMediaEntry>?,
    val timing: Entry?,
    val editable: Boolean,
) {
    /** The whole content list was read. */
    fun isComplete(): Boolean = entries != null
}

fun ProductConnectedState.isEditable(): Boolean = contentReady

/** The device's content changed under an operation: data is what it holds now. */
class MismatchException(val data: List<ProductMediaEntry>) : Exception("Content changed") {
    val showMessage: String get() = "设备内容已变化，请刷新后重试。"
}

/** The link dropped while the view model waited on it. */
class ConnectionDroppedException : Exception("Connection dropped")

/** Bluetooth is off or not allowed. */
class BluetoothUnavailableException : Exception("Bluetooth unavailable")

/** The device is in an unbind, forget or credential phase that the user must settle first. */
class SuspendException(val device: SavedDevice) : Exception("Device lifecycle")

val ExplicitLinkConfirmationException.device: SavedDevice get() = link

/**
 * A device name as the rename takes it: trimmed, not empty and at most 17 bytes of UTF-8, which is
 * what the device's name field holds.
 */
fun String.normalizedName(): String {
    val name = trim()
    Checks.requireArgument(name.isNotEmpty() && name.toByteArray(Charsets.UTF_8).size <= 17)
    return name
}
