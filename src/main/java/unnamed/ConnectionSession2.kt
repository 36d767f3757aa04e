package unnamed

import android.app.Application
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The connection's live end: its product session while connected, else the pending session of a
 * device met in soft off.
 */
val SavedConnectionState.liveLink: Any? get() = session?.takeIf { it.isConnected() } ?: softOff

val SavedConnectionState.activeLink: Any? get() = liveLink

/** A connect the user asked for while no session was open; triggering it runs it once. */
class ConnectRequest(private val block: () -> Unit) {
    fun trigger() = block()
}

/**
 * The connection to one saved device: its link, the session controller on it, the owner proof with
 * the stored secret (or the pairing that stores a new one), and the product session that runs the
 * device's operations once connected.
 */
class ConnectionSession2(
    private val application: Application,
    val devices: ObservableList,
    val scope: CoroutineScope,
    val report: (String, Exception) -> Unit,
) : BleSessionOps {
    val link = DeviceLink(application)
    private val credentials = BindingStore(application, 19)
    val store: BindingStore get() = credentials
    private val media = ProductFileStore(application, 1)
    private val mutableState = MutableStateFlow(SavedConnectionState(false, false, false, null, null, null, null))
    val state: StateFlow<SavedConnectionState> = mutableState.asStateFlow()
    val stateCell: StateFlow<SavedConnectionState> get() = state
    var transfers = TransferSession()
    var connectRequest: ConnectRequest? = null
    var retryJob: Job? = null
    /** The link session this connection opened; a captured id that differs from it belongs to an older one. */
    @JvmField var sessionId: UUID? = null
    private var controller: SessionController? = null
    private var uploader: ResourceUploader? = null
    private val closed = CompletableDeferred<Unit>()
    private val connected = CompletableDeferred<Unit>()

    private val exchange: suspend (ByteArray) -> ByteArray = { bytes ->
        (controller ?: throw DeviceConnectException(ErrorCode.Unavailable, null)).link.exchange(bytes, ScheduleProtocol::accepts)
    }

    private suspend fun open(saved: SavedDevice): Pair<SessionController, ApiResponse> {
        Checks.ensure(!closed.isCompleted, ErrorCode.Unavailable)
        mutableState.value = SavedConnectionState(true, false, false, null, null, saved.configuration, null)
        sessionId = link.connect(saved.address)
        val sessionController = SessionController(link, scope, saved.localRecordId)
        controller = sessionController
        return sessionController to sessionController.requestSession(false)
    }

    /**
     * Reconnects a saved device: the identity must be the saved one, a changed bond is recovered
     * with the stored key when allowed, and the phone proves its ownership with the stored secret.
     */
    suspend fun connect(saved: SavedDevice, recover: Boolean, awaitSync: Boolean) {
        try {
            val (sessionController, read) = open(saved)
            Checks.ensure(read.sameOwner(saved.owner), ErrorCode.IdentityMismatch)
            val secret = credentials.exportKey(saved.owner) ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
            try {
                val identity = if (read.matches(saved.owner)) {
                    read
                } else {
                    Checks.ensure(recover, ErrorCode.IdentityMismatch)
                    bond(saved.owner, secret).also { credentials.cipherInto(secret, it, saved.owner) }
                }
                LinkProtocol.ModeThree.proveAppOwnership(LinkGuards.identityBytes(identity), secret, link::isConnected, exchange)
                sessionController.establishSession(identity, null)
                sessionController.awaitReady()
                val current = devices.devices().firstOrNull { it.isSameDevice(saved) } ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
                val updated = if (identity.matches(current.owner)) current else current.copy(owner = identity)
                // A recovered bond has a new epoch, which update refuses as another device: the record is replaced in place.
                if (updated !== current) devices.commit(ArrayList(devices.devices().map { if (it === current) updated else it }))
                openSession(updated, sessionController, identity)
            } finally {
                secret.fill(0)
            }
            if (awaitSync) state.value.session?.synchronize(true, false)
        } catch (e: Exception) {
            mutableState.value = SavedConnectionState(false, false, false, null, null, saved.configuration, e)
            throw e
        }
    }

    /** The identity the device at address gives: the link and its session controller open first. */
    override suspend fun queryDevice(address: String): ApiResponse {
        Checks.ensure(!closed.isCompleted, ErrorCode.Unavailable)
        sessionId = link.connect(address)
        return SessionController(link, scope, UUID.randomUUID()).also { controller = it }.requestSession(false)
    }

    /**
     * Proves on the open link that this phone owns the device, with the key stored for identity; a
     * changed bond is recovered first when repair allows. Gives the identity the session runs under.
     */
    override suspend fun connect(identity: ApiResponse, repair: Boolean, onPairing: () -> Unit): ApiResponse {
        val sessionController = controller ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        val read = sessionController.requestSession(false)
        Checks.ensure(read.sameOwner(identity), ErrorCode.IdentityMismatch)
        val secret = credentials.exportKey(identity) ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        try {
            val confirmed = if (read.matches(identity)) read else {
                Checks.ensure(repair, ErrorCode.IdentityMismatch)
                bond(identity, secret)
            }
            LinkProtocol.ModeThree.proveAppOwnership(LinkGuards.identityBytes(confirmed), secret, link::isConnected, exchange)
            sessionController.establishSession(confirmed, null)
            sessionController.awaitReady()
            return confirmed
        } finally {
            secret.fill(0)
        }
    }

    /** Recovers the bond with the stored key; the device answers with its new epoch. */
    override suspend fun bond(identity: ApiResponse, key: ByteArray): ApiResponse {
        val sessionController = controller ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        return LinkProtocol.ModeOne.recoverBond(identity, key, link::isConnected, exchange) { sessionController.requestSession(false) }
    }

    /** The restored device's product session opens on this connection. */
    override fun register(device: SavedDevice) =
        openSession(device, controller ?: throw DeviceConnectException(ErrorCode.Unavailable, null), device.owner)

    /**
     * Binds a saved device that waits for its pairing: the device takes this phone as its owner,
     * a new secret is stored and provisioned, and the record takes the identity the device gives.
     */
    suspend fun pair(saved: SavedDevice, force: Boolean, handOff: (SavedDevice) -> Unit): SavedDevice {
        try {
            val (sessionController, read) = open(saved)
            Checks.ensure(read.sameOwner(saved.owner) || force, ErrorCode.IdentityMismatch)
            val bound = bind(sessionController, read)
            val current = devices.devices().firstOrNull { it.isSameDevice(saved) } ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
            val updated = current.copy(owner = bound, recoveryPending = false, lifecycleReason = null)
            devices.update(current, updated)
            openSession(updated, sessionController, bound)
            handOff(updated)
            return updated
        } catch (e: Exception) {
            mutableState.value = SavedConnectionState(false, false, false, null, null, saved.configuration, e)
            throw e
        }
    }

    /** The device takes this phone as its owner: a new secret is stored and provisioned. */
    private suspend fun bind(sessionController: SessionController, read: ApiResponse): ApiResponse {
        val bound = LinkProtocol.ModeZero.pairDevice(read, null, link::isConnected, exchange, {}, {
            sessionController.requestSession(false)
        }, {})
        val secret = credentials.getSecret()
        try {
            LinkProtocol.ModeTwo.provisionSecret(secret, { credentials.cipherInto(it, bound, null) }, exchange)
            sessionController.establishSession(bound, null)
            sessionController.awaitReady()
        } finally {
            secret.fill(0)
        }
        return bound
    }

    /**
     * Adds the device a scan found at address: it takes this phone as its owner and is saved under
     * the identity it gives.
     */
    suspend fun add(address: String, handOff: (SavedDevice) -> Unit): SavedDevice {
        Checks.ensure(!closed.isCompleted, ErrorCode.Unavailable)
        mutableState.value = SavedConnectionState(true, false, false, null, null, null, null)
        try {
            sessionId = link.connect(address)
            val recordId = UUID.randomUUID()
            val sessionController = SessionController(link, scope, recordId)
            controller = sessionController
            val bound = bind(sessionController, sessionController.requestSession(false))
            val saved = SavedDevice(bound, address, recordId, null, null, null, java.time.Instant.now(), null, false, null, 0)
            devices.add(saved)
            openSession(saved, sessionController, bound)
            handOff(saved)
            return saved
        } catch (e: Exception) {
            mutableState.value = SavedConnectionState(false, false, false, null, null, null, e)
            throw e
        }
    }

    private fun openSession(saved: SavedDevice, sessionController: SessionController, identity: ApiResponse) {
        uploader?.close()
        val transport = ResourceUploader(link, identity, checkNotNull(link.getSessionId())) {}
        uploader = transport
        val session = ProductSession(
            saved, devices, sessionController, media, scope, null,
            ListTransformCoroutine(this, saved, sessionController, BindingStore(identity.id.uppercase(), ProductFileStore(application, 2)), null),
            { report("DEVICE_OPERATION_FAILED", it) }, { report("DEVICE_OPERATION_PENDING", it) }, { true },
            transfers, transport, { close() },
        )
        mutableState.value = SavedConnectionState(false, false, false, session, null, sessionController.config, null)
        connected.complete(Unit)
        // A session opens with the device's content list unread: it is read once in the background.
        retryJob = scope.launch { SuspendLambdaDispatcher(session, { e: Exception -> report("DEVICE_OPERATION_FAILED", e) }, null, 0).invoke(null) }
    }

    private suspend fun controllerFor(device: SavedDevice?): SessionController =
        controller ?: open(device ?: throw DeviceConnectException(ErrorCode.Unavailable, null)).first

    /** The identity the device gives now. */
    suspend fun readIdentity(device: SavedDevice?): ApiResponse = controllerFor(device).requestSession(false)

    /** Binds the device to this phone (0xA5 0x0E with its identity). */
    suspend fun bind(identity: ApiResponse) {
        val reply = exchange(Checks.identityFrame(LinkGuards.identityBytes(identity)))
        Checks.expect(reply.size == 4 && (reply[1].toInt() and 0xff) == 14)
        if (reply[3].toInt() != 0) Checks.fail(reply[3].toInt() and 0xff)
    }

    /** What the device holds as credential for the device's own id. */
    suspend fun queryCredential(device: SavedDevice): CredentialStatus {
        val identity = readIdentity(device)
        val id = LinkGuards.identityBytes(identity)
        return LinkProtocol.ModeThree.queryCredential(id, id, link::isConnected, exchange)
    }

    /** Resets the device: fully (it forgets its content and owner) or to soft off. */
    suspend fun reset(full: Boolean): ResetResult {
        val sessionController = controller ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        val identity = sessionController.owner?.owner ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        // The session's poll attempt under way ends first: the link carries one command at a time.
        state.value.session?.syncer?.awaitIdle()
        return LinkProtocol.ModeTwo.resetDevice(
            full, identity, link::isConnected, { sessionController.requestSession(false) },
            { frame, filter -> sessionController.link.exchange(frame, filter) },
            { ChannelState2.decode(sessionController.link.exchange(byteArrayOf(-91, 33), ScheduleProtocol::accepts)) },
        )
    }

    /** Opens the product session again on the same controller. */
    fun reopen(session: ProductSession, force: Boolean) {
        val sessionController = controller ?: return
        val saved = session.findActiveDevice() ?: return
        session.close(null)
        val identity = sessionController.owner?.owner ?: return
        openSession(saved, sessionController, identity)
        if (force) retryJob = scope.launch { state.value.session?.synchronize(true, true) }
    }

    suspend fun awaitConnected() = connected.await()

    suspend fun awaitClosed() = closed.await()

    fun disconnect() {
        state.value.session?.close(null)
        uploader?.close()
        uploader = null
        controller?.disconnect()
        controller = null
        sessionId = null
        link.cancelSession()
        mutableState.value = SavedConnectionState(false, false, false, null, null, state.value.configuration, null)
    }

    fun close() {
        disconnect()
        transfers.close()
        closed.complete(Unit)
    }

    /** The saved record of a device as it stands now, if it is still saved. */
    fun findDevice(device: SavedDevice): SavedDevice? = devices.devices().firstOrNull { it.isSameDevice(device) }

    companion object {
        /** Whether session still runs on link, under uuid, for credential's device (a saved connection's current check). */
        @JvmStatic
        fun isSameConnection(session: ConnectionSession2, uuid: UUID, link: GattConnection, credential: SavedDevice): Boolean =
            session.link === link && link.getSessionId() == uuid && session.devices.devices().any { it.isSameDevice(credential) }

        /**
         * The rebind's bond step (RebindBondFunction): sends a frame and gives the device's reply while
         * the link is still on sessionId and the device still saved; the rebind keeps its controller in
         * controllerRef.
         */
        @JvmStatic
        suspend fun exchangeBytes(session: ConnectionSession2, sessionId: UUID, controllerRef: ValueHolder2, device: SavedDevice, bytes: ByteArray): ByteArray {
            Checks.ensure(session.sessionId == sessionId && session.findDevice(device) != null, ErrorCode.Unavailable)
            val controller = controllerRef.value as? SessionController ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
            return controller.link.exchange(bytes, ScheduleProtocol::accepts)
        }

        /** Connects device again (its saved record, its bond recovered when changed) while the link is still on sessionId. */
        @JvmStatic
        suspend fun refresh(session: ConnectionSession2, sessionId: UUID, device: SavedDevice) {
            Checks.ensure(session.sessionId == sessionId, ErrorCode.Unavailable)
            val saved = session.findDevice(device) ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
            session.disconnect()
            session.connect(saved, true, false)
        }

        /** The connection is still on the link session sessionId, with the product session of device open. */
        @JvmStatic
        fun hasSameDevice(session: ConnectionSession2, sessionId: UUID?, device: SavedDevice): Boolean =
            session.link.getSessionId() == sessionId && session.state.value.session?.currentDevice()?.isSameDevice(device) == true

        /**
         * After a synchronization: a pending firmware or upload commit is settled by the list the
         * device holds. It answers at once, so the continuation its compiled callers pass is not
         * needed.
         */
        @JvmStatic
        fun checkFirmwareUpdate(
            session: ConnectionSession2,
            saved: SavedDevice?,
            controller: SessionController,
            storage: BindingStore,
            context: ProductOwnerContext?,
            items: List<*>?,
            continuation: kotlin.coroutines.Continuation<Any?>?,
        ): Any? {
            Checks.ensure(session.state.value.session != null && context != null && items != null &&
                controller.owner?.matches(context) == true, ErrorCode.Unavailable)
            return storage.validateCommit(context, items)
        }
    }

    /**
     * The end of a connect (ResumableRequestState's function): waits until the product session is
     * open, then with awaitSync reads the device's content once.
     */
    suspend fun finishConnection(awaitSync: Boolean) {
        awaitConnected()
        if (awaitSync) state.value.session?.synchronize(true, false)
    }

    /** The connection's state as Java callers set it (updateState). */
    @JvmField val stateFlow = ReadOnlyState(mutableState)

    /** The failure of the last media sync, while the device was still connectable. */
    var lastError: Exception? = null

    /** The connection is still on the link session sessionId, with the product session of device open. */
    fun isConnectable(sessionId: UUID?, device: SavedDevice): Boolean = hasSameDevice(this, sessionId, device)
}
