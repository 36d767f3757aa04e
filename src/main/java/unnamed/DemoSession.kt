/*
 * Keeps an in-memory demo session of devices backed by a BindingStore, which it claims at
 * construction by writing its random client id as owner. Each change builds a new frozen snapshot
 * and passes it with its files to commit, which writes storage first and only then replaces state.
 * Transfers (adding a device, uploading media, installing firmware) put an OperationRecord in
 * pending and hand the operation to the driver. When the driver returns, they recheck that the
 * operation, device and session are still current. Calls that run ensureOpen or checkThread must
 * come from the thread that constructed the session.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class DemoSession internal constructor(
    private val storage: BindingStore,
    @JvmField val driver: FirmwareUpdater,
    deviceList: DemoMediaProvider,
) {
    @JvmField val ready: Boolean = true
    private val deviceList: () -> List<ProductDemoMediaSource> = deviceList
    private val sessionId: UUID = storage.sessionId
    /**
     * Captured at construction; checkThread compares against it by identity, so the session is
     * bound to the constructing thread.
     */
    private val ownerThread: Thread = Thread.currentThread()
    /**
     * New for each instance; written to storage.ownerId in init and compared in readData and close
     * to detect another owner of the store.
     */
    private val clientId: UUID = UUID.randomUUID()
    /**
     * Default settings given to every device built by buildDeviceState; frozen once and shared by
     * reference across those devices.
     */
    private val config: ProductDeviceSettings =
        UiHelpers.freezeParagraphLists(ProductDeviceSettings(5, List(7) { 0 }, List(7) { 0 }, 30, 40, 3, false, 0))
    @JvmField val pending = LinkedHashMap<UUID, OperationRecord>()
    @JvmField var state: ProductDemoSnapshot = ProductDemoSnapshot(sessionId)
    /**
     * Sequence for the next device target handed out by nextToken; execute advances it before the
     * transfer starts, so a failed transfer still consumes the token.
     */
    private var nextSeq: Long = 1L
    @JvmField var ended: Boolean = false
    /**
     * Checked before and after transfers; while false, new transfers fail with Suspended.
     */
    @JvmField var alive: Boolean = true

    /**
     * Claims the store and clears its files before the empty snapshot is applied, so files left by
     * an earlier owner are dropped.
     */
    init {
        storage.ownerId = clientId
        storage.files = emptyMap()
        storage.applySession(state, clientId, emptyMap<StorageKey, ByteArray>())
    }

    /**
     * Storage is updated before state, so if applySession throws, the in-memory snapshot keeps its
     * previous value.
     */
    fun commit(snapshot: ProductDemoSnapshot, files: Map<StorageKey, ByteArray>) {
        ensureOpen()
        val frozen = UiHelpers.copyWithFrozenLayers(snapshot)
        storage.applySession(frozen, clientId, files)
        state = frozen
    }

    /**
     * indexOfDevice fails Busy if the target already has a pending operation, so this adds at most
     * one record per device; the record starts as not in progress.
     */
    fun createOperation(target: ProductDemoTarget, type: AttachmentType): AvatarOperation {
        val device = indexOfDevice(target)
        val operation = AvatarOperation(sessionId, clientId, target, state.devices[device].id, type)
        pending[operation.id] = OperationRecord(operation, false)
        return operation
    }

    /**
     * The target must equal the current nextToken: with nextSeq 3 the caller passes (sessionId,
     * 3), and afterwards the token is 4. Only one Add may be pending at a time. After the driver
     * returns, the new device gets a random id, the target's default name and the provider's
     * media, and it becomes the selected device.
     */
    suspend fun execute(target: ProductDemoTarget): ProductDemoTarget {
        ensureOpen()
        UiHelpers.requireValid(alive, SessionErrorCode.Suspended)
        UiHelpers.requireValid(target == nextToken(), SessionErrorCode.StaleOperation)
        UiHelpers.requireValid(pending.values.none { it.operation.type == AttachmentType.Add }, SessionErrorCode.Busy)
        val operation = AvatarOperation(sessionId, clientId, target, UUID.randomUUID(), AttachmentType.Add)
        nextSeq = nextSeq(nextSeq)
        pending[operation.id] = OperationRecord(operation, true)
        try {
            val result = driver.beginTransfer(StoreAction, operation)
            afterTransfer(result, operation, false)
            val (device, files) = buildDeviceState(target, operation.deviceId, target.defaultName(), deviceList())
            val current = state
            commit(current.copy(devices = current.devices + device, selected = target), files)
        } finally {
            // Removing the record in finally clears the Busy condition even when the transfer or
            // the commit throws.
            pending.remove(operation.id)
        }
        return target
    }

    /**
     * Avatar operations are removed from pending only on success; if any check throws, the record
     * stays and the device remains Busy until cancelOperation or close.
     */
    suspend fun setAvatar(operation: AvatarOperation, media: MediaInput) {
        UiHelpers.requireValid(operation.type == AttachmentType.Avatar && media.kind == MediaKind.Avatar, SessionErrorCode.InvalidMedia)
        validateOperation(operation, true)
        coroutineContext.ensureActive()
        val deviceIndex = deviceIndex(operation.target)
        val device = state.devices[deviceIndex]
        val key = StorageKey(operation.target)
        val updated = device.copy(avatarKey = key, avatarVersion = nextSeq(device.avatarVersion))
        replaceDevice(deviceIndex, updated, mapOf(key to media.copyBytes()))
        pending.remove(operation.id)
    }

    suspend fun uploadMedia(operation: AvatarOperation, media: MediaInput, name: String): ProductDemoMediaId {
        UiHelpers.requireValid(media.kind != MediaKind.Avatar && operation.type == AttachmentType.Media, SessionErrorCode.InvalidMedia)
        validateOperation(operation, true)
        // The driver call suspends, so inProgress stops a second upload of the same operation from
        // starting meanwhile.
        UiHelpers.requireValid(!pending.getValue(operation.id).inProgress, SessionErrorCode.Busy)
        UiHelpers.requireValid(alive, SessionErrorCode.Suspended)
        pending.getValue(operation.id).inProgress = true
        try {
            val result = driver.beginTransfer(UploadAction(media.bytes.size), operation)
            afterTransfer(result, operation, true)
            val target = operation.target
            val deviceIndex = deviceIndex(target)
            val device = state.devices[deviceIndex]
            // The new media takes the device's current counter: nextMediaSeq 4 gives id 4 and
            // leaves 5. It is prepended, so the newest media comes first.
            val mediaId = ProductDemoMediaId(target, device.nextMediaSeq)
            val nextId = nextSeq(device.nextMediaSeq)
            val key = StorageKey(target)
            val updated = device.copy(
                media = listOf(ProductDemoMedia(mediaId, name, key, media.kind, media.bytes.size, media.format)) + device.media,
                nextMediaSeq = nextId,
            )
            replaceDevice(deviceIndex, updated, mapOf(key to media.copyBytes()))
            return mediaId
        } finally {
            pending.remove(operation.id)
        }
    }

    /**
     * Fails Busy while any operation on the device is pending, because indexOfDevice checks this.
     */
    fun updateConfig(target: ProductDemoTarget, settings: ProductDeviceSettings) {
        val deviceIndex = indexOfDevice(target)
        replaceDevice(deviceIndex, state.devices[deviceIndex].copy(settings = UiHelpers.freezeParagraphLists(settings)), emptyMap())
    }

    /**
     * Leaves the snapshot unchanged; success means only that the driver returned the same
     * operation and the device still has the id captured when the operation was created.
     */
    suspend fun installFirmware(target: ProductDemoTarget) {
        UiHelpers.requireValid(alive, SessionErrorCode.Suspended)
        val operation = createOperation(target, AttachmentType.Firmware)
        pending.getValue(operation.id).inProgress = true
        try {
            val result = driver.beginTransfer(FirmwareAction, operation)
            afterTransfer(result, operation, true)
        } finally {
            pending.remove(operation.id)
        }
    }

    /**
     * Returns a copy, so callers cannot change stored bytes; the result is null when the key has
     * no file.
     */
    fun readData(key: StorageKey): ByteArray? { ensureOpen(); UiHelpers.requireValid(storage.ownerId == clientId, SessionErrorCode.StorageConflict); UiHelpers.requireValid(key.target.sessionId == storage.sessionId, SessionErrorCode.WrongSession); return storage.files[key]?.copyOf() }
    fun nextToken(): ProductDemoTarget { ensureOpen(); return ProductDemoTarget(sessionId, nextSeq) }

    /**
     * Removes the record only when the stored operation equals the given one, so a stale operation
     * with the same id cannot cancel a newer one. The driver's progress entry is flagged as
     * cancelled, not removed.
     */
    fun cancelOperation(operation: AvatarOperation) {
        checkThread()
        val id = operation.id
        if (pending[id]?.operation == operation) {
            pending.remove(id)
            (driver.listeners as Map<UUID, ProgressEntry>)[id]?.cancelled = true
        }
    }

    fun findDevice(target: ProductDemoTarget): DeviceRecord? = state.devices.firstOrNull { it.target == target }
    fun indexOfDevice(target: ProductDemoTarget): Int { val index = deviceIndex(target); UiHelpers.requireValid(pending.values.none { it.operation.target == target }, SessionErrorCode.Busy); return index }
    /**
     * ended is set only once, so a repeated close only clears storage and state again. Pending
     * operations are cancelled before the ownership check, so they are cancelled even if that
     * check then throws.
     */
    fun close() {
        checkThread()
        if (!ended) { ended = true; pending.values.toList().forEach { cancelOperation(it.operation) } }
        UiHelpers.requireValid(storage.ownerId == clientId, SessionErrorCode.StorageConflict)
        storage.files = emptyMap()
        state = ProductDemoSnapshot(sessionId)
    }

    /**
     * Pending operations on the device are cancelled first, and the selection is cleared if it
     * pointed at the removed device.
     */
    fun removeDevice(target: ProductDemoTarget) {
        deviceIndex(target)
        pending.values.filter { it.operation.target == target }.forEach { cancelOperation(it.operation) }
        val current = state
        val remaining = current.devices.filter { it.target != target }
        val selected = state.selected
        commit(current.copy(devices = remaining, selected = if (selected == target) null else selected), emptyMap())
    }

    fun checkOwnerThread() = checkThread()

    private fun checkThread() { check(Thread.currentThread() === ownerThread) { "Demo session requires its owning thread" } }
    fun ensureOpen() { checkThread(); UiHelpers.requireValid(!ended, SessionErrorCode.SessionEnded) }

    // Runs once the driver hands the operation back: the coroutine must still be active and the operation still current.
    private suspend fun afterTransfer(result: AvatarOperation, operation: AvatarOperation, requireDevice: Boolean) {
        // Cancellation is checked first, so a cancelled coroutine ends with CancellationException
        // rather than a session error.
        coroutineContext.ensureActive()
        UiHelpers.requireValid(result == operation, SessionErrorCode.StaleOperation)
        validateOperation(operation, requireDevice)
        UiHelpers.requireValid(alive, SessionErrorCode.Suspended)
    }

    /**
     * Media sources get consecutive ids starting at 1: three sources get 1, 2 and 3, and
     * nextMediaSeq becomes 4. An empty list leaves nextMediaSeq at 1. Avatar media are rejected.
     */
    private fun buildDeviceState(target: ProductDemoTarget, id: UUID, name: String, media: List<ProductDemoMediaSource>): Pair<DeviceRecord, Map<StorageKey, ByteArray>> {
        val files = LinkedHashMap<StorageKey, ByteArray>()
        var nextId = 1L
        val products = media.map { item ->
            val input = item.media
            UiHelpers.requireValid(input.kind != MediaKind.Avatar, SessionErrorCode.InvalidMedia)
            val mediaId = ProductDemoMediaId(target, nextId)
            nextId = nextSeq(nextId)
            val key = StorageKey(target)
            files[key] = input.copyBytes()
            ProductDemoMedia(mediaId, item.name, key, input.kind, input.bytes.size, input.format)
        }
        return Pair(DeviceRecord(target, id, name, config, null, 0L, products, nextId), files)
    }

    fun replaceDevice(index: Int, device: DeviceRecord, files: Map<StorageKey, ByteArray>) {
        val current = state
        val devices = current.devices.toMutableList()
        devices[index] = device
        commit(current.copy(devices = devices), files)
    }

    /**
     * Fails WrongSession for a target from another session before searching, and MissingDevice
     * when no device matches.
     */
    private fun deviceIndex(target: ProductDemoTarget): Int { ensureOpen(); UiHelpers.requireValid(target.sessionId == sessionId, SessionErrorCode.WrongSession); val index = state.devices.indexOfFirst { it.target == target }; UiHelpers.requireValid(index >= 0, SessionErrorCode.MissingDevice); return index }
    /**
     * An operation is current only if it has this session and client and the same operation is
     * still in pending. With requireDevice, the device at its target must still have the captured
     * id, so a device removed and re-added at the same target fails.
     */
    private fun validateOperation(operation: AvatarOperation, requireDevice: Boolean) { ensureOpen(); UiHelpers.requireValid(operation.sessionId == sessionId && operation.clientId == clientId && pending[operation.id]?.operation == operation, SessionErrorCode.StaleOperation); if (requireDevice) { val device = state.devices[deviceIndex(operation.target)]; UiHelpers.requireValid(device.id == operation.deviceId, SessionErrorCode.StaleOperation) } }

    companion object {
        /**
         * Compares seq as unsigned and will not step past the all-ones value, so -1L throws
         * IdentifierExhausted and the sequence never wraps to 0.
         */
        @JvmStatic fun nextSeq(seq: Long): Long { UiHelpers.requireValid(java.lang.Long.compareUnsigned(seq, -1L) < 0, SessionErrorCode.IdentifierExhausted); return seq + 1 }
    }
}

/**
 * Keeps the session id and replaces only the devices and the selection.
 */
private fun ProductDemoSnapshot.copy(devices: List<DeviceRecord> = this.devices, selected: ProductDemoTarget? = this.selected) =
    ProductDemoSnapshot(sessionId, devices, selected)
