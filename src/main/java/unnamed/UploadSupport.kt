package unnamed

import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The upload state under the names the product session gives its fields. */
fun ProductMediaUploadProgress.copy(
    progress: Double = fraction,
    active: Boolean = preparing,
    done: Boolean = compacting,
    result: UploadOutcome? = outcome,
): ProductMediaUploadProgress = ProductMediaUploadProgress(progress, active, done, result)

/** What an upload sends: the encoded content and what kind it is. */
class ResourceFile(val bytes: ByteArray, val kind: TransferKind)

/** Whether a transfer may start, and what it still waits on. */
class TransferState(val ready: Boolean, val pending: Any?) {
    fun isReady(): Boolean = ready && pending == null
}

/** The transfer the screens show: for which device, how far, and how it ended. */
class TransferSnapshot(val device: SavedDevice?, val progress: ProductMediaUploadProgress?)

/** The app's media transfers: only one runs at a time; its progress is shown until dismissed. */
class TransferSession {
    private val mutableState = MutableStateFlow(TransferState(true, null))
    val state: StateFlow<TransferState> = mutableState.asStateFlow()
    private val mutableCurrent = MutableStateFlow<TransferSnapshot?>(null)
    val current: StateFlow<TransferSnapshot?> = mutableCurrent.asStateFlow()
    private var running = false

    fun isIdle(): Boolean = !running

    /** Clears a finished transfer from view; a running one stays. */
    fun dismiss(): Boolean {
        if (running) return false
        mutableCurrent.value = null
        return true
    }

    fun close() {
        mutableState.value = TransferState(false, null)
    }

    fun begin(device: SavedDevice?) {
        Checks.ensure(state.value.isReady() && !running, ErrorCode.Busy)
        running = true
        mutableCurrent.value = TransferSnapshot(device, ProductMediaUploadProgress(0.0, true, false, null))
    }

    fun report(progress: ProductMediaUploadProgress) {
        mutableCurrent.value = TransferSnapshot(mutableCurrent.value?.device, progress)
    }

    fun end() {
        running = false
    }
}

/**
 * The transfers of one connected device: the transfer protocol of DeviceBondStore on its link,
 * for the device on the session it was made for.
 */
class ResourceUploader(link: DeviceLink, identity: ApiResponse, connectionId: UUID, cache: DeviceStateCache) {
    private val device = ProductOwnerContext(identity, connectionId, connectionId)
    private val events = DeviceEventSource(link)
    private val store = DeviceBondStore(link, BondSession(link), events, cache, MetricsRecorder.LOG)

    suspend fun transfer(
        payload: ByteArray,
        crc: Long,
        kind: TransferKind,
        transferId: Long,
        callbacks: ProductMediaTransferCallbacks,
    ): CocStatus = store.startTransfer(device, payload, crc, kind, transferId, callbacks.confirmCompaction,
        callbacks.preparing, callbacks.compacting, callbacks.progress) as CocStatus

    fun close() = events.close()
}

/**
 * Follows one upload of a product session: its preparation, compaction and progress in the session's upload state;
 * once the device has taken the transfer, its step hands each fraction to the edit.
 */
class UploadProgressTracker(
    val session: ProductSession,
    val token: UUID,
    val link: TransferSession,
    val transport: ResourceUploader,
    val step: UploadStep,
) {
    fun onPreparing(preparing: Boolean) = session.updateSessionState(token) { StateChange(11, preparing).invoke(it) as UploadState }

    fun onCompacting(compacting: Boolean) = session.updateSessionState(token) { StateChange(10, compacting).invoke(it) as UploadState }

    fun onProgress(fraction: Double) {
        session.updateSessionState(token) { FractionUpdateFunction(fraction, 0).invoke(it) as UploadState }
        val upload = session.stateReader.value.upload ?: return
        link.report(upload)
        if (!upload.preparing) step.report(fraction)
    }
}

/** Sends one content file as an upload and makes the entry the device stored of it. */
object ResourceUpload {
    suspend fun upload(owner: ProductOwnerContext, name: String, file: ResourceFile, tracker: UploadProgressTracker): UploadResult {
        val crc = CRC32().apply { update(file.bytes) }.value
        val transferId = 1L + (UUID.randomUUID().mostSignificantBits and 0x7FFFFFFFL) % 0xFFFFFFFEL
        // The session's poll attempt under way ends first: the link carries one command at a time.
        tracker.session.syncer.awaitIdle()
        tracker.link.begin(null)
        try {
            val callbacks = ProductMediaTransferCallbacks(
                { tracker.onPreparing(it as Boolean) }, { tracker.onCompacting(it as Boolean) }, { tracker.onProgress(it as Double) },
                tracker.step::run as Function1<*, *>,
            )
            val status = tracker.transport.transfer(file.bytes, crc, file.kind, transferId, callbacks)
            Checks.ensure(owner.owner.isValid(), ErrorCode.IdentityMismatch)
            return UploadResult(
                ProductMediaEntry(status.fileId, file.bytes.size.toLong(), crc, file.kind == TransferKind.Animation, name, null),
            )
        } finally {
            tracker.link.end()
        }
    }
}
