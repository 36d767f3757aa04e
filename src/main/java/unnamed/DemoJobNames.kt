package unnamed

import java.util.UUID

// The demo controller, its flow state, session and updater under the names the demo's jobs
// (DeviceBindingJob, SyncRetryJob) give them.

val ProfileController.session: DemoSession get() = mediaRepo
val ProfileController.repo: DemoSession get() = mediaRepo
val ProfileController.stateCell: cy2 get() = stateStore
val ProfileController.stateRepository: cy2 get() = stateStore
val ProfileController.deviceId: UUID? get() = operationId
val ProfileController.bindingState: FirmwareUpdater get() = transferState
val ProfileController.firmwareRepository: FirmwareUpdater get() = transferState
val ProfileController.syncConfig: ProductDemoSyncPolicy get() = config

fun ProfileController.state(): ProductDemoFlowState = getState()
fun ProfileController.refreshAvatarState() = resetState()
fun ProfileController.showMessage(message: String) = setStatusMessage(message)

/** After an add, the new device is synced like one the user opened. */
fun ProfileController.reconnect(target: ProductDemoTarget, endMedia: Boolean, addPhotoGuidance: Boolean) =
    startTransfer(target, endMedia, addPhotoGuidance)

fun cy2.update(expected: Any?, value: Any?): Boolean = i(expected, value)

/** What the session holds after a failed operation; the failure modal shows it. */
fun DemoSession.errorDetail(): ProductDemoSnapshot = state

val DemoSession.closed: Boolean get() = ended

val ProductDemoFlowState.currentTarget: ProductDemoTarget? get() = target
val ProductDemoFlowState.status: DemoModal? get() = modal
val ProductDemoFlowState.stopped: Boolean get() = ended
val ProductDemoFlowState.connection: CacheRepository get() = navigation
val ProductDemoFlowState.devices: CacheRepository get() = navigation
@Suppress("UNCHECKED_CAST")
val ProductDemoFlowState.deviceMap: Map<ProductDemoTarget, DemoSyncState> get() = sync as Map<ProductDemoTarget, DemoSyncState>

/** The flow state with some fields changed, under the jobs' names for them; ended stays. */
fun ProductDemoFlowState.copy(
    completion: ProductDemoTarget? = target,
    modal: DemoModal? = this.modal,
    busy: Boolean = this.busy,
    errorDetail: ProductDemoSnapshot = snapshot,
    adding: Boolean = candidateSelected,
    devices: CacheRepository = navigation,
    installing: Boolean = firmwarePreparing,
    status: DemoModal? = modal,
    deviceMap: Map<ProductDemoTarget, DemoSyncState> = this.deviceMap,
): ProductDemoFlowState = ProductDemoFlowState(
    errorDetail, devices, completion, status, candidate, adding, selectedMedia, avatarOperation, avatarSaving,
    mediaEdit, connected, lastSync, battery, deviceMap, busy, devicePageSoftOff, returningFromSync, updatedFirmware,
    firmwareProgress, installing, firmwareComplete, firmwarePreparationStartedAt, error, toast, ended,
)

fun <K, V> Map<K, V>.toStateMap(): Map<K, V> = toMap()

fun CacheRepository.select(key: ResourceKey): CacheRepository = lookup(key)
fun CacheRepository.state(): DeviceBase = current()

val DemoSyncState.ownerId: UUID get() = generation

val ProductDemoSyncPolicy.startFraction: Double get() = informationFraction
val ProductDemoSyncPolicy.endFraction: Double get() = verificationFraction
val ProductDemoSyncPolicy.finishWeight: Int get() = completionHoldMs

val DeviceRecord.asset: ProductDeviceSettings get() = settings
val ProductDeviceSettings.synced: Boolean get() = softOff
val DeviceRecord.pendingFiles: List<ProductDemoMedia> get() = media

val FirmwareUpdater.weights: AnimationSettings get() = owner as AnimationSettings
fun AnimationSettings.weightOf(phase: BindAction): Int = durationOf(phase)

suspend fun FirmwareUpdater.requestState(phase: BindAction) = runStep(phase)
suspend fun FirmwareUpdater.advanceProgress(duration: Int, progress: ((Double) -> Unit)? = null) =
    waitWithProgress(duration, UUID.randomUUID(), progress)

/** The firmware progress listener and the preparing callback of the demo's update. */
var FirmwareUpdater.pendingAction: Any?
    get() = queued
    set(value) { queued = value }
var FirmwareUpdater.pendingCallback: Any?
    get() = lock
    set(value) { lock = value }

/**
 * Progress of one weighted step of a demo sync (0 information, 1 content, 2 verification), as the
 * sync's units done: the units of the steps before it and its share of its own (updateProgress).
 */
class ProgressStep(
    private val controller: ProfileController,
    private val target: ProductDemoTarget,
    private val uuid: UUID,
    private val step: Int,
) : (Double) -> Unit {
    override fun invoke(fraction: Double) {
        val policy = controller.syncConfig
        val units = listOf(policy.informationUnits, policy.contentUnits, policy.verificationUnits)
        ProfileController.updateProgress(controller, target, uuid, fraction, units.take(step).sum(), units[step])
    }
}
