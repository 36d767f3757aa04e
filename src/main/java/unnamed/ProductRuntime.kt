/*
 * Coordinates the saved devices' connections. It keeps one ProductConnectedSession per saved
 * record id, publishes their states as flows, and runs one-off sessions for pairing, adding,
 * restoring and credential flows. runSession opens a fresh ConnectionSession2 as the single
 * activeSession. If the block hands off a device, or the session ends bound to a saved record,
 * startSession moves it into the sessions map; otherwise it is closed. startSession launches a
 * monitor that drops the entry and republishes states once the connection closes, while watch
 * republishes states as the connection changes. closeIdle runs before any new connection and
 * refuses while a one-off session is active or another entry is mid-operation.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * scope is passed to each ConnectionSession2 and also runs the device-list collector, every
 * session monitor and every watch job.
 */
class ProductRuntime(
    application: Application,
    val scope: CoroutineScope) {
    /**
     * Builds each new ConnectionSession2. Every call site passes diagnostic as the report
     * callback, so session errors are logged by message and exception class only.
     */
    val sessionFactory: (DeviceRepository, CoroutineScope, (String, Exception) -> Unit) -> ConnectionSession2 =
        { devices, sessionScope, report -> ConnectionSession2(application, devices, sessionScope, report) }
    val context: Context = application.applicationContext
    val repository = DeviceRepository(DeviceStore(context, 0))
    val keyStore = BlobStore(context, 1)
    val avatarStore = BlobStore(context, 0)
    val credentialDir = CredentialDirectory(context, 19)
    /**
     * Keyed by saved record id and kept in insertion order, so refreshStates and close visit
     * entries in the order they were started. startSession replaces an entry, and the entry's
     * monitor removes it once its connection closes.
     */
    val sessions = linkedMapOf<UUID, ProductConnectedSession>()
    /**
     * Rebuilt only when the repository's device list emits, so a session starting or closing does
     * not show here until the next emission.
     */
    val sessionState = MutableStateFlow<List<ProductSession>>(emptyList())
    val sessionStates: StateFlow<List<ProductSession>> = sessionState.asStateFlow()
    /**
     * ReconnectController finds or creates a device's entry through session. It reconnects through
     * the one-argument connect call, which uses recover true and awaitReady false.
     */
    val connector = ReconnectController(
        repository, keyStore, scope, ::session
    ) { device -> connect(device) }
    /**
     * getSnapshot drops devices without a live matching entry, so they are left out of the list
     * instead of appearing as nulls.
     */
    val job: Job = scope.launch {
        repository.devicesFlow.collect { devices ->
            sessionState.value = devices.mapNotNull(::getSnapshot)
        }
    }

    /**
     * Set only while runSession's block runs. closeIdle raises Busy while it is set, so one-off
     * sessions never overlap each other or a new connect.
     */
    var activeSession: ConnectionSession2? = null

    /**
     * The handoff lambda given to block marks the session as handed off and registers it under the
     * device before onHandOff runs, so the finally keeps it open. Example: add hands off the new
     * record and its session stays in sessions. A pair that throws before handing off is closed
     * unless its status is already bound to a stored record.
     */
    suspend fun <T> runSession(
        onHandOff: (ProductSavedDevice) -> Unit,
        block: suspend (ConnectionSession2, (ProductSavedDevice) -> Unit) -> T
    ): T {
        // With null, every entry counts as idle: all are closed, or Busy is thrown if any entry
        // runs an operation other than Synchronization.
        closeIdle(null)
        val s = sessionFactory(repository, scope, ::diagnostic)
        // The session it opens uploads through the transfers the screens show, before it is handed off.
        s.transfers = transfers
        // Assigned only after closeIdle, so closeIdle's own Busy check does not see this session.
        activeSession = s
        var handedOff = false
        try {
            return block(s) { device ->
                handedOff = true
                startSession(device, s)
                onHandOff(device)
            }
        } finally {
            if (!handedOff) {
                // Keep the session under the saved device it ended up bound to, otherwise close it.
                s.state.value.session?.status?.value?.deviceId?.let { boundId ->
                    repository.devices().firstOrNull { it.id == boundId }
                }?.let { saved ->
                    startSession(saved, s)
                } ?: s.close()
            }
            // Compared by identity, so only this call's own session is cleared.
            if (activeSession === s) activeSession = null
        }
    }

    /**
     * Returns null when no entry exists, when the entry's device no longer matches, or when the
     * repository no longer holds the device. Otherwise it returns the connection's current
     * session, which may itself be null.
     */
    fun getSnapshot(device: ProductSavedDevice): ProductSession? {
        val entry = sessions[device.id] ?: return null
        if (!entry.device.matches(device) || !repository.contains(device)) return null
        return entry.connection.state.value.session
    }

    /**
     * Entries are not removed here; each entry's monitor removes it once awaitClosed returns.
     */
    fun close() {
        activeSession?.close()
        sessions.values.forEach { it.connection.close() }
    }

    /**
     * The stored record is resolved first, so a stale copy still finds its entry. An entry whose
     * device no longer matches is replaced, and startSession closes the old connection.
     */
    fun session(device: ProductSavedDevice): ProductConnectedSession {
        val saved = findMatching(device)
        sessions[saved.id]?.takeIf { it.device.matches(saved) }?.let { return it }
        return startSession(saved, sessionFactory(repository, scope, ::diagnostic))
    }

    /**
     * The record list is checked again after the IO read. The bytes are dropped if no matching
     * record still has this avatarId, so an avatar replaced during the read is not returned.
     */
    suspend fun readAvatar(device: ProductSavedDevice): ByteArray? {
        val avatarId = findMatching(device).avatarId ?: return null
        val avatar = withContext(Dispatchers.IO) { avatarStore.read(avatarId) }
        return avatar.takeIf {
            repository.devices().any { saved ->
                saved.matches(device) && saved.avatarId == avatarId
            }
        }
    }

    /** readAvatar in its compiled form, as the avatar's thumbnail load (FetchCoroutine kind 8) calls it. */
    fun loadPreview(device: ProductSavedDevice?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        // device is asserted non-null, so a null device throws when the read starts.
        val read: suspend () -> ByteArray? = { readAvatar(device!!) }
        // The read starts in the caller's thread and returns either the bytes or
        // COROUTINE_SUSPENDED; in the second case continuation is resumed with the result later.
        @Suppress("UNCHECKED_CAST")
        return read.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ByteArray?>)
    }

    /**
     * Uses the caller's record as given, without findMatching, and closes only an entry whose
     * device still matches. The entry stays in the map until its monitor removes it.
     */
    fun cancel(device: ProductSavedDevice) {
        sessions[device.id]?.takeIf { it.device.matches(device) }?.connection?.close()
    }

    /**
     * A record with a credential issue, or one that is invalidated, throws Unavailable when
     * recover is false. Otherwise it is refreshed through a new resolver, and if it is still
     * unusable it is stored again as recovered with the issue cleared.
     */
    suspend fun connect(
        device: ProductSavedDevice,
        recover: Boolean = true,
        awaitReady: Boolean = false
    ) {
        var saved = findMatching(device)
        if (saved.credentialIssue != null || saved.invalidated) {
            if (!recover) throw DeviceConnectException(ErrorCode.Unavailable, null)
            val resolver = createDelegates()
            saved = resolver.refresh(saved)
            if (saved.credentialIssue != null || saved.invalidated) {
                val updated = saved.copy(
                    recovered = true,
                    credentialIssue = null)
                resolver.repository.replace(saved, updated)
                saved = updated
            }
        }
        // Example: pendingPairing true with recovered false takes connectOnce, which pairs on a
        // one-off session and hands it off. After the recovery above sets recovered true, the same
        // record takes the first branch and reconnects on its kept entry once closeIdle has freed
        // every other entry.
        if (!saved.pendingPairing || saved.recovered) {
            closeIdle(saved)
            session(saved).connection.connect(saved, recover, false)
            if (awaitReady) session(saved).connection.awaitConnected()
        } else {
            val connected = connectOnce(
                device = saved, force = false)
            if (awaitReady) session(connected).connection.awaitConnected()
        }
    }

    /**
     * Returns the stored copy, whose fields may be newer than the argument's. It throws
     * Unavailable when no record matches, so every caller fails the same way for a removed device.
     */
    fun findMatching(device: ProductSavedDevice): ProductSavedDevice =
        repository.devices().firstOrNull { it.matches(device) } ?: throw DeviceConnectException(ErrorCode.Unavailable, null)

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun listCredentials(): ArrayList<StoredCredential> {
        credentialDir.ensureDirectory()
        val directory = credentialDir.directory
        // A missing directory yields an empty list instead of an error.
        val credentials: Iterable<CredentialFile> = if (!directory.exists()) {
            emptyList()
        } else {
            val files = directory.listFiles() ?: fail("Credential directory unavailable")
            val ids = ArrayList<String>()
            for (file in files) {
                // Example: a name of 32 uppercase hex digits ending in .json.bak gives the same id
                // as the plain .json file. distinct therefore reads each credential once, and
                // lowercase names or other suffixes are skipped.
                val id = Regex("([A-F0-9]{32})\\.json(\\.(bak|new))?").matchEntire(file.name)?.groupValues?.get(1)
                if (id != null) ids.add(id)
            }
            // A null from readCredential drops that id.
            ids.distinct().mapNotNull(credentialDir::readCredential)
        }
        val result = ArrayList<StoredCredential>()
        for (credential in credentials) {
            // Only credentials flagged with bit 8 carry a stored secret.
            val decoded = if ((credential.flags and 8L) != 0L) {
                credentialDir.readSecret(credential)?.let { secret ->
                    try {
                        // The secret buffer is zeroed in the finally, whether decode returns or
                        // throws.
                        KeyCodec.decode(credential, secret)
                    } finally {
                        secret.fill(0)
                    }
                }
            } else {
                null
            }
            // Credentials without bit 8, and those whose secret is missing or decodes to null, are
            // left out of the result.
            if (decoded != null) result.add(decoded)
        }
        return result
    }

    /**
     * Each call builds a fresh resolver, tracker and holder over the shared repository and
     * credential directory.
     */
    fun createDelegates(): CredentialResolver {
        return CredentialResolver(repository, CredentialTracker(credentialDir), ViewModelHolder(context), DefaultValueProvider(25))
    }

    /** Runs one of the resolver's credential flows on a session of its own, the holder reading through it. */
    suspend fun resolveCredential(flow: suspend (CredentialResolver, ViewModelHolder) -> ProductSavedDevice): ProductSavedDevice {
        val resolver = createDelegates()
        // The holder's connection is set to the one-off session before the flow runs. The handoff
        // is ignored, so the session survives only if it ends bound to a stored record.
        return runSession(onHandOff = {}) { s, _ -> flow(resolver, resolver.sink.also { it.connection = s }) }
    }

    /**
     * device names the entry to keep; that entry is neither checked nor closed. Every check runs
     * before any close, so a Busy throw leaves all entries open. Example: with one entry
     * synchronizing and another running any other operation, the call throws Busy and closes
     * neither.
     */
    fun closeIdle(device: ProductSavedDevice?) {
        if (activeSession != null) raise(ErrorCode.Busy)
        val idle = sessions.values.filterNot { device != null && it.device.matches(device) }
        if (idle.any { entry ->
                val operation = entry.connection.state.value.session?.status?.value?.operation
                operation != null && operation != OperationKind.Synchronization
            }) {
            raise(ErrorCode.Busy)
        }
        idle.forEach { it.connection.close() }
    }

    /**
     * The previous entry's monitor is cancelled first so it cannot remove the new entry. Its
     * connection is closed unless it is the very session being registered again.
     */
    fun startSession(
        device: ProductSavedDevice,
        s: ConnectionSession2
    ): ProductConnectedSession {
        sessions.remove(device.id)?.let { previous ->
            previous.monitor?.cancel(null)
            if (previous.connection !== s) previous.connection.close()
        }
        val entry = ProductConnectedSession(device, s).also { sessions[device.id] = it }
        // Set here too, because sessions created through session() never pass through runSession's
        // assignment.
        s.transfers = transfers
        entry.monitor = scope.launch {
            s.awaitClosed()
            // The watch coroutine is launched with this monitor as its parent job, so this stops
            // it collecting a closed connection.
            coroutineContext.cancelChildren()
            // The identity check keeps a newer entry for the same id from being removed.
            if (sessions[device.id] === entry) sessions.remove(device.id)
            refreshStates()
        }
        watch(entry)
        return entry
    }

    /**
     * The stored record with the same identity key and id must still match the entry's device. The
     * connection must also have an active status or an active link.
     */
    fun isConnected(device: ProductSavedDevice): Boolean {
        val entry = sessions[device.id] ?: return false
        val state = entry.connection.state.value
        val saved = repository.devices().firstOrNull { it.identity.key == device.identity.key && it.id == device.id } ?: return false
        return entry.device.matches(saved) && (state.session?.status?.value?.isActive() == true || state.activeLink != null)
    }

    @Throws(ProductTransferException::class)
    suspend fun connectOnce(
        device: ProductSavedDevice,
        force: Boolean
    ): ProductSavedDevice {
        val saved = findMatching(device)
        // The device's own connection is closed before pairing; runSession's closeIdle then deals
        // with the other entries.
        cancel(saved)
        return try {
            runSession(onHandOff = {}) { session, handOff ->
                session.pair(saved, force, handOff)
            }
        } catch (e: PendingAttempt) {
            // If the coroutine was cancelled, ensureActive throws CancellationException. Otherwise
            // the PendingAttempt is turned into the resolver's description of the failure.
            coroutineContext.ensureActive()
            throw createDelegates().describeFailure(findMatching(saved), e.reason)
        }
    }

    /** Adds the device a scan found at address; its connection stays open under the new record. */
    suspend fun add(address: String): ProductSavedDevice =
        runSession(onHandOff = {}) { session, handOff -> session.add(address, handOff) }

    /**
     * Restores the owned device a scan found, whose record this phone lost but whose key it keeps
     * (the stored credential the advertisement matches), on a session of its own.
     */
    suspend fun restore(candidate: NearbyDevice): ProductSavedDevice {
        val advertised = candidate.advertisement
        // No stored credential whose filter owner key equals shortID and whose name equals
        // ownerSelector means Unavailable, before any session is opened.
        val credential = listCredentials().firstOrNull { it.filter.ownerKey() == advertised.shortID && it.name == advertised.ownerSelector }
            ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        return runSession(onHandOff = {}) { session, handOff ->
            val identity = session.queryDevice(candidate.address)
            // SyncSession checks availability against this session's link. The restored record is
            // handed off, so the session stays open under it.
            SyncSession(repository, credentialDir, DeviceStore(context, 1), session, AvailabilitySource { session.link.isConnected() })
                .restore(credential.filter, identity, candidate.address).also(handOff)
        }
    }

    /**
     * Proceeds only when refresh reports CredentialMismatch; otherwise it throws Unavailable. The
     * record is refreshed again after revoking, after forgetting and after deleting the avatar,
     * and only then removed.
     */
    fun unlink(device: ProductSavedDevice) {
        val saved = findMatching(device)
        cancel(saved)
        val credential = createDelegates()
        val vault = credential.vault
        val resolved = credential.refresh(saved)
        requireState(resolved.credentialIssue == CredentialKind.CredentialMismatch, ErrorCode.Unavailable)
        vault.revoke(resolved)
        credential.refresh(resolved)
        credential.tracker.forget(resolved.identity)
        credential.refresh(resolved)
        resolved.avatarId?.let(vault.blobStore::delete)
        credential.refresh(resolved)
        credential.repository.remove(resolved)
    }

    @Throws(IOException::class)
    fun saveAvatar(
        device: ProductSavedDevice,
        bytes: ByteArray
    ) {
        val saved = findMatching(device)
        // The new blob is written before the record changes, so the record never points at an
        // avatar that does not exist.
        val avatarId = avatarStore.put(bytes)
        try {
            repository.replace(saved, saved.copy(avatarId = avatarId))
        } catch (e: Exception) {
            // A failed delete of the new blob is only logged; the update's own exception is what
            // gets rethrown.
            runCatching { avatarStore.delete(avatarId) }.exceptionOrNull()?.let { cleanupError ->
                diagnostic(
                    "UNCOMMITTED_AVATAR_CLEANUP_DEFERRED",
                    cleanupError as? Exception ?: Exception(cleanupError)
                )
            }
            throw e
        }

        // The old blob is deleted only once the record points to the new one. A failure here is
        // logged and the old blob stays.
        saved.avatarId?.let { previousId ->
            try {
                avatarStore.delete(previousId)
            } catch (e: Exception) {
                diagnostic("PREVIOUS_AVATAR_CLEANUP_DEFERRED", e)
            }
        }
    }

    /**
     * Logs the message and exception class name only, without the exception's message or stack
     * trace.
     */
    fun diagnostic(message: String, error: Exception) {
        Log.w("ProductRuntime", "$message ${error.javaClass.simpleName}")
    }

    // ── The runtime as the view model calls it ──

    /** The media transfers the screens show; the connections upload through it. */
    val transfers = TransferSession()

    /** The live media edit: a queued render (a photo's crop) runs under its edit's operation id. */
    @JvmField val tasks = SessionController2(repository, ProductFileStore(context, 1), scope, this, null)

    /** What each saved device's connection holds now, by record id. */
    val mutableStates = MutableStateFlow<Map<UUID, ConnectionEntry>>(emptyMap())
    /**
     * Rebuilt by refreshStates from sessions, keyed by each device's localRecordId rather than by
     * the map's key.
     */
    val states: StateFlow<Map<UUID, ConnectionEntry>> = mutableStates.asStateFlow()

    /** The devices a scan found, by address, with when they were seen. */
    val candidates = MutableStateFlow<Map<String, ScanCandidate>>(emptyMap())

    /** The display's advertisements the running scan receives, as it receives them. */
    val nearby = kotlinx.coroutines.flow.MutableSharedFlow<NearbyDevice>(extraBufferCapacity = 64)

    /**
     * Replaces the whole map, so a removed entry disappears on the next call. If two entries share
     * a localRecordId, associate keeps the later one.
     */
    private fun refreshStates() {
        mutableStates.value = sessions.values.associate { entry ->
            val state = entry.connection.state.value
            entry.device.localRecordId to ConnectionEntry(state.session?.stateReader?.value, state)
        }
    }

    /**
     * Runs as a child of the entry's monitor, so it ends when the monitor cancels its children;
     * without a monitor nothing is watched. collectLatest restarts on each new connection state
     * and drops the previous session's stateReader collection.
     */
    private fun watch(entry: ProductConnectedSession) {
        val monitor = entry.monitor ?: return
        scope.launch(monitor) {
            entry.connection.state.collectLatest { state ->
                refreshStates()
                state.session?.stateReader?.collect { refreshStates() }
            }
        }
    }

    /** Makes the directories the stores write to. */
    fun prepare() {
        credentialDir.ensureDirectory()
    }

    /**
     * The view model's reconnect: a failure leaves the device not connected on the Reconnect page,
     * whose retry (ConnectionRetryTask) reports it.
     */
    suspend fun connect(device: ProductSavedDevice, sessionId: UUID) {
        // Failures other than cancellation are logged and swallowed, so the device simply stays
        // unconnected. Cancellation is rethrown so the caller's scope still stops.
        try {
            connect(device)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            diagnostic("RECONNECT_FAILED", e)
        }
    }

    fun selectSession(device: ProductSavedDevice): ProductConnectedSession = session(device)

    /** The record whose avatar is to go. */
    fun resetAvatar(device: ProductSavedDevice): ProductSavedDevice = findMatching(device)

    /** Bluetooth went off: every connection ends. */
    fun resetConnections() {
        sessions.values.forEach { it.connection.disconnect() }
        // States are published right away instead of waiting for the monitors.
        refreshStates()
    }

    /**
     * Unbinds a saved device: the connected device resets to factory state, then its credential,
     * avatar and record go.
     */
    suspend fun unbind(device: ProductSavedDevice) {
        // If the entry has no session, it connects first so reset can reach the device. Only then
        // is the connection closed and the owner forgotten. The record is looked up again before
        // removal.
        val saved = findMatching(device)
        val entry = session(saved)
        if (entry.connection.state.value.session == null) entry.connection.connect(saved, true, false)
        entry.connection.reset(true)
        cancel(saved)
        createDelegates().tracker.forget(saved.owner)
        saved.avatarId?.let { runCatching { avatarStore.delete(it) }.exceptionOrNull()?.let { e -> diagnostic("AVATAR_CLEANUP_DEFERRED", e as? Exception ?: Exception(e)) } }
        repository.remove(findMatching(saved))
    }

    /** The home list in a new order (the devices as shown and as they are to be): one device moved. */
    fun reorderHome(current: List<*>, next: List<*>) {
        // Example: current A,B,C and next B,A,C. At index 0, removing B from both gives A,C and
        // A,C, so B moved to destination 0. first throws NoSuchElementException if no single
        // removal makes the two orders agree.
        val expected = ArrayList(current.map { (it as ProductSavedDevice).owner.id })
        val ordered = ArrayList(next.map { (it as ProductSavedDevice).owner.id })
        // The device moved is the first of the new order whose removal leaves both orders alike.
        val destination = ordered.indices.first { ordered - ordered[it] == expected - ordered[it] }
        reorder(ProductReorderMove(ordered[destination], destination, expected, ordered))
    }

    /** Applies a home list move: the stored order must still be the one the move expects. */
    fun reorder(move: ProductReorderMove) {
        // The repository is given both orders, so the move applies only against the stored order
        // it expects.
        repository.reorder(move.expected, move.ordered)
    }

    /** Scans for the devices that advertise the display service until cancelled. */
    suspend fun scan(startedAt: Long, scanId: UUID) {
        // Throws Unavailable when there is no LE scanner. Each candidate replaces the one stored
        // under its address. tryEmit never suspends, so an advertisement is not delivered when the
        // 64-slot buffer is full.
        val scanner = context.getSystemService(android.bluetooth.BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
            ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        val callback = ScanCollector(startedAt, { candidate -> candidates.value = candidates.value + (candidate.address to candidate) }, { nearby.tryEmit(it) })
        scanner.startScan(listOf(android.bluetooth.le.ScanFilter.Builder().setServiceUuid(android.os.ParcelUuid(DeviceLink.SERVICE_UUID)).build()),
            android.bluetooth.le.ScanSettings.Builder().build(), callback)
        try {
            // The scan runs until this coroutine is cancelled, and the finally stops it on
            // cancellation as well.
            kotlinx.coroutines.awaitCancellation()
        } finally {
            scanner.stopScan(callback)
        }
    }

    /** Drops candidates not seen for ten seconds while the scan runs. */
    suspend fun pollCandidates(scanId: UUID) {
        while (true) {
            val now = android.os.SystemClock.elapsedRealtimeNanos()
            // seenAt has to use the elapsedRealtimeNanos clock. Example: a candidate seen at 5 s
            // is dropped at 15 s, because the difference of 10,000,000,000 ns is not below the
            // limit.
            candidates.value = candidates.value.filterValues { now - it.seenAt < 10_000_000_000L }
            // Runs once a second until the coroutine is cancelled.
            kotlinx.coroutines.delay(1000)
        }
    }

    companion object {
        @JvmStatic
        fun logDeferred(message: String, error: Exception) {
            Log.w("ProductRuntime", "$message ${error.javaClass.simpleName}")
        }
    }
}
