/*
 * Keeps one Bluetooth LE GATT session at a time to a device. connect opens it by retrying
 * openSession, and the session then serves single reads, framed writes, bonding and one L2CAP
 * channel. All session state is guarded by lock and tied to a random session id, so callbacks,
 * timers and callers carrying an id that closeSession has cleared are ignored or refused. GATT
 * requests go one at a time through pendingResult: awaitGattOperation stores a deferred,
 * completeOperation resolves it, and any failure goes through fail, which closes the whole
 * session. opMutex serializes connect, bond, read and write, while runExclusive uses a separate
 * mutex.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.coroutineContext

class DeviceLink(context: Context) {
    /**
     * Holding the application context means the link does not keep the caller's own context alive.
     */
    private val context = context.applicationContext
    /**
     * Held by connect, bond, read and write, so at most one of them runs at a time; openChannel
     * and closeSession do not take it.
     */
    private val opMutex = Mutex()
    private val exclusiveMutex = Mutex()

    @JvmField
    internal val lock = Any()
    /**
     * value holds the id of the session being opened and error the exception that closed it, so
     * ensureSession and requireGatt can rethrow that real cause instead of a generic Unavailable.
     */
    private val connectWaiter = GattSlot()
    /**
     * value holds a (session id, token) pair while high priority from raiseConnectionPriority is
     * in force, and null otherwise; releasePriorityFor acts only when the pair matches.
     */
    private val pendingNotify = GattSlot()
    @JvmField
    internal val listeners = linkedSetOf<DeviceLinkListener>()
    /**
     * Both flows are built over a NotificationSource bound to this link and one characteristic
     * uuid from the companion.
     */
    val readChannel = NotificationFlow(3, NotificationSource(this, WRITE_CHARACTERISTIC_UUID, null))
    val writeChannel = NotificationFlow(3, NotificationSource(this, READ_CHARACTERISTIC_UUID, null))
    /**
     * A fresh thread per session carries the GATT callbacks and the priority timer; closeSession
     * quits it.
     */
    private var gattThread: HandlerThread? = null
    @JvmField
    internal var pendingRequest: UUID? = null
    @JvmField
    internal var sessionId: UUID? = null
    @JvmField
    internal var gatt: BluetoothGatt? = null
    /**
     * Turns true only after services, characteristics, subscriptions and MTU are all set up;
     * readySessionId, address and openChannel treat a session as usable only then.
     */
    private var ready = false
    /**
     * 23 is the value kept while no MTU is negotiated; openSession rejects a negotiated value
     * below it, and closeSession puts it back.
     */
    internal var mtu = 23
        private set
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var readCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * The one GATT request awaiting its callback: value is its HandlerRequest, error its
     * CompletableDeferred<GattResult>.
     */
    private var pendingResult: GattSlot? = null
    /**
     * The deferred that bond waits on, so closeSession can fail it and end the wait at once rather
     * than at the 35-second timeout.
     */
    private var pendingDisconnect: CompletableDeferred<Unit>? = null
    /**
     * At most one L2CAP channel per session; openChannel refuses a second while this is set.
     */
    private var l2capChannel: SocketSession? = null

    /**
     * Looks up a characteristic and demands every bit of requiredProperty; for example
     * PROPERTY_READ or PROPERTY_NOTIFY fails for a characteristic that supports notify alone. A
     * missing characteristic or bit both give Unavailable.
     */
    private fun requireCharacteristic(
        service: BluetoothGattService,
        uuid: UUID,
        requiredProperty: Int
    ): BluetoothGattCharacteristic {
        val characteristic = service.getCharacteristic(uuid) ?: throw BusyException(BusyReason.Unavailable, null)

        val isPropertyMissing = (characteristic.properties and requiredProperty) != requiredProperty

        return if (isPropertyMissing) {
            throw BusyException(BusyReason.Unavailable, null)
        } else {
            characteristic
        }
    }

    @Throws(PairingMissingException::class, BusyException::class)
    fun checkBonded(address: String) {
        ensureConnectPermission()
        val bm = context.getSystemService(BluetoothManager::class.java)
            ?: throw BusyException(BusyReason.Unavailable, null)
        val adapter = bm.adapter ?: throw BusyException(BusyReason.Unavailable, null)

        if (!adapter.isEnabled) {
            throw BusyException(BusyReason.Unavailable, null)
        }

        val device = adapter.getRemoteDevice(address)

        // BOND_NONE becomes PairingMissingException, BOND_BONDED returns, and any other state,
        // such as bonding in progress, becomes BusyReason.Pairing.
        when (device.bondState) {
            BluetoothDevice.BOND_NONE -> throw PairingMissingException("System Bluetooth pairing is missing")
            BluetoothDevice.BOND_BONDED -> return
            else -> throw BusyException(BusyReason.Pairing, null)
        }
    }

    @Throws(BusyException::class)
    private fun ensureConnectPermission() {
        // On versions before S no check is made and this returns at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (LinkCompat.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Losing the permission also ends any current session, so no GATT state is left
                // that can no longer be used.
                cancelSession()
                throw BusyException(BusyReason.Unavailable, null)
            }
        }
    }

    // Closes the session and rethrows, reporting timeouts as BusyReason.Timeout.
    private suspend fun fail(uuid: UUID, e: Exception): Nothing {
        val error = if (e is TimeoutCancellationException) {
            BusyException(BusyReason.Timeout, null)
        } else {
            e
        }

        closeSession(uuid, error)
        // If the caller's own coroutine was cancelled, ensureActive throws that cancellation
        // instead of error; a withTimeout expiry leaves the coroutine active, so it surfaces as
        // BusyReason.Timeout.
        coroutineContext.ensureActive()

        throw error
    }

    // Callers hold lock.
    private fun ensureSession(gatt: BluetoothGatt, uuid: UUID) {
        // Passes only when both the id and the exact BluetoothGatt object still match, so a caller
        // holding a gatt from an earlier session is refused.
        val isSessionValid = sessionId == uuid && this.gatt === gatt
        if (isSessionValid) return

        // If the session this uuid named was closed by an error, that error is rethrown so the
        // caller sees the real cause.
        val error = connectWaiter.error as Exception?
        if (error != null && connectWaiter.value == uuid) {
            throw error
        }

        throw BusyException(BusyReason.Unavailable, null)
    }

    /**
     * Ends session uuid and fails everything waiting on it with error; an id that is not the
     * current session, including a second call for the same id, returns without effect.
     */
    fun closeSession(uuid: UUID, error: Exception) {
        val gattToClose: BluetoothGatt?
        val threadToQuit: HandlerThread?
        val result: GattSlot?
        val disconnect: CompletableDeferred<Unit>?
        val listenersCopy: List<DeviceLinkListener>
        val l2capToClose: SocketSession?

        synchronized(lock) {
            if (sessionId != uuid) return

            // Records error for the session being opened, where the connect path reads it back
            // through requireGatt and ensureSession.
            if (connectWaiter.value == uuid && connectWaiter.error == null) {
                connectWaiter.error = error
            }

            gattToClose = gatt
            threadToQuit = gattThread
            result = pendingResult
            disconnect = pendingDisconnect

            listenersCopy = listeners.toList()
            l2capToClose = l2capChannel

            // Everything is reset under the lock, so any later session check sees the session gone
            // and a late GATT callback finds no matching sessionId.
            gattThread = null
            sessionId = null
            gatt = null
            ready = false
            mtu = 23

            pendingNotify.value = null
            writeCharacteristic = null
            readCharacteristic = null
            pendingResult = null
            pendingDisconnect = null

            listeners.clear()
            l2capChannel = null
        }

        (result?.error as CompletableDeferred<*>?)?.completeExceptionally(error)
        disconnect?.completeExceptionally(error)

        listenersCopy.forEach {
            it.channel.onSessionClosed(error, false)
        }

        l2capToClose?.close()
        // disconnect and close are each wrapped in runCatching, so a failure in one does not stop
        // the other or the thread shutdown.
        gattToClose?.runCatching { disconnect() }
        gattToClose?.runCatching { close() }
        threadToQuit?.quitSafely()
    }

    /**
     * Opens a GATT session for the connect request uuid and returns the new session's id, which
     * differs from uuid. The steps run in a fixed order: connect, raise priority, discover
     * services, check characteristics, subscribe, negotiate MTU, then mark ready.
     */
    suspend fun openSession(address: String, uuid: UUID): UUID {
        val newSessionId = UUID.randomUUID()

        synchronized(lock) {
            // A cancelSession or a newer connect replaces pendingRequest, and this attempt is then
            // refused.
            val isRequestValid = pendingRequest == uuid
            if (!isRequestValid) {
                throw BusyException(BusyReason.Unavailable, null)
            }

            // The id is claimed before connecting, so closeSession and the GATT callback can
            // already match it.
            sessionId = newSessionId
            ready = false
            mtu = 23

            connectWaiter.value = newSessionId
            connectWaiter.error = null
        }

        try {
            ensureConnectPermission()

            val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                ?: throw BusyException(BusyReason.Unavailable, null)

            if (!adapter.isEnabled) {
                throw BusyException(BusyReason.Unavailable, null)
            }

            val device = adapter.getRemoteDevice(address)
            val result = GattSlot(HandlerRequest("connect"), CompletableDeferred<GattResult>())

            // Checked again because cancelSession may have closed the session while the adapter
            // was being looked up.
            synchronized(lock) {
                val isSessionValid = sessionId == newSessionId
                if (!isSessionValid) {
                    throw BusyException(BusyReason.Unavailable, null)
                }

                pendingResult = result
                // Callbacks arrive on this thread's looper through the Handler passed to
                // connectGatt.
                val thread = HandlerThread("ProductGatt").apply { start() }
                gattThread = thread

                val newGatt = device.connectGatt(
                    context,
                    false,
                    DeviceGattCallback(this, newSessionId),
                    BluetoothDevice.TRANSPORT_LE,
                    BluetoothDevice.PHY_LE_1M_MASK,
                    Handler(thread.looper)
                ) ?: throw BusyException(BusyReason.Unavailable, null)

                gatt = newGatt
            }
            // Waits up to 20 s for the "connect" request, which completeOperation completes, or
            // fails with a GattStatusException on a non-zero status.
            withTimeout(20_000L) { (result.error as CompletableDeferred<*>).await() }

            val connectedGatt = requireGatt(newSessionId)
            // High priority covers discovery and setup; a timer on the GATT thread calls
            // releasePriorityFor after 3 s.
            raiseConnectionPriority(connectedGatt, newSessionId, 3000L)
            // Waits up to 8 s for the "services" callback, so getService below reads discovered
            // services.
            awaitGattOperation(connectedGatt, newSessionId, HandlerRequest("services"), 8000L, GattAction(connectedGatt, 0))

            val service = connectedGatt.getService(SERVICE_UUID) ?: throw BusyException(BusyReason.Unavailable, null)
            val writeChar = requireCharacteristic(
                service,
                NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE
            )
            val readChar = requireCharacteristic(
                service,
                WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY
            )
            val notifyChar = requireCharacteristic(
                service,
                READ_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY
            )

            // Re-checked under the lock because the session may have closed while the requests
            // above were waiting.
            synchronized(lock) {
                ensureSession(connectedGatt, newSessionId)
                writeCharacteristic = writeChar
                readCharacteristic = readChar
            }

            // Each subscription is its own GATT request, so the two run one after the other;
            // awaitGattOperation refuses a second while the first is pending.
            enableNotifications(connectedGatt, newSessionId, readChar)
            enableNotifications(connectedGatt, newSessionId, notifyChar)

            val negotiatedMtu = awaitGattOperation(
                connectedGatt,
                newSessionId,
                HandlerRequest("mtu"),
                8000L,
                GattAction(connectedGatt, 1)
            ).mtu
            // A negotiated value below the default 23 ends the session instead of marking it
            // ready.
            if (negotiatedMtu < 23) {
                throw BusyException(BusyReason.Unavailable, null)
            }

            synchronized(lock) {
                ensureSession(connectedGatt, newSessionId)
                mtu = negotiatedMtu
                ready = true
            }

            // PHY changes are best effort: any exception is swallowed and the session stays ready.
            if (adapter.isLe2MPhySupported) {
                try {
                    connectedGatt.setPreferredPhy(
                        BluetoothDevice.PHY_LE_2M_MASK,
                        BluetoothDevice.PHY_LE_2M_MASK,
                        BluetoothDevice.PHY_OPTION_NO_PREFERRED
                    )
                } catch (_: Throwable) {
                }
            }
            try {
                connectedGatt.readPhy()
            } catch (_: Throwable) {
            }
        } catch (e: Exception) {
            // Any failure, including a timeout, closes this session through fail, which records
            // the error in connectWaiter and rethrows it.
            fail(newSessionId, e)
        }

        return newSessionId
    }

    // Requests high connection priority; it is released again after timeoutMs.
    fun raiseConnectionPriority(gatt: BluetoothGatt, uuid: UUID, timeoutMs: Long) {
        synchronized(lock) {
            ensureSession(gatt, uuid)

            // A refused request or an exception counts as false, so no timer is posted and
            // pendingNotify is left unchanged.
            val priorityResult = runCatching {
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            }.getOrDefault(false)

            if (priorityResult) {
                // A fresh token per raise keeps an earlier timer from cutting a later raise short:
                // if raise A stores (S, T1) and raise B stores (S, T2), A's timer calls
                // releasePriorityFor(S, T1), finds T2 and does nothing.
                val token = UUID.randomUUID()
                pendingNotify.value = uuid to token
                val thread = gattThread
                if (thread != null) {
                    Handler(thread.looper).postDelayed(
                        { releasePriorityFor(uuid, token) },
                        timeoutMs
                    )
                }
            }
        }
    }

    /**
     * Withdraws any pending connect request and closes the current session with Unavailable; with
     * no session, only the request is cleared.
     */
    fun cancelSession() {
        val currentId: UUID?

        synchronized(lock) {
            pendingRequest = null
            currentId = sessionId
        }

        currentId?.let {
            closeSession(it, BusyException(BusyReason.Unavailable, null))
        }
    }

    /**
     * Closes any existing session, then hands openSession under a fresh request id to
     * retryConnect, while a receiver watches for the ACL disconnect of address.
     */
    suspend fun connect(address: String): UUID = opMutex.withLock {
        cancelSession()
        val requestId = UUID.randomUUID()
        synchronized(lock) {
            pendingRequest = requestId
        }
        val aclDisconnected = CompletableDeferred<Unit>()
        val receiver = AclDisconnectReceiver(address, aclDisconnected)

        var registered = false
        try {
            LinkCompat.registerReceiver(
                context,
                receiver,
                IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED")
            )
            // Set only after registration succeeds, so finally never unregisters a receiver that
            // was not registered.
            registered = true
            retryConnect(
                SessionCheck(this, requestId, 0),
                RetryPolicy(26),
                { aclDisconnected.await() },
                { openSession(address, requestId) }
            )
        } finally {
            if (registered) {
                context.unregisterReceiver(receiver)
            }
            // Cleared only if still this request, so a newer connect's request is left in place.
            synchronized(lock) {
                if (pendingRequest == requestId) {
                    pendingRequest = null
                }
            }
        }
    }

    /**
     * Bonds the device of session uuid and waits up to 35 s for the bond; any failure closes the
     * session.
     */
    suspend fun bond(uuid: UUID) {
        opMutex.withLock {
            val gatt = requireGatt(uuid)
            val device = gatt.device
            val bonded = CompletableDeferred<Unit>()
            val receiver = BondStateReceiver(this, uuid, device, bonded)

            var registered = false
            try {
                synchronized(lock) {
                    ensureSession(gatt, uuid)
                    // closeSession fails this deferred, so a session that drops mid-bond ends the
                    // wait at once.
                    pendingDisconnect = bonded
                }
                LinkCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
                )
                registered = true

                // Bonding already in progress just waits, an existing bond finishes at once, and
                // otherwise createBond starts one; a false return means Android refused.
                when (device.bondState) {
                    BluetoothDevice.BOND_BONDING -> Unit
                    BluetoothDevice.BOND_BONDED -> bonded.complete(Unit)
                    else -> if (!device.createBond()) {
                        throw BusyException(BusyReason.Pairing, null)
                    }
                }

                withTimeout(35_000L) { bonded.await() }
                // Confirms the session survived bonding; otherwise its closing error is thrown.
                requireGatt(uuid)
            } catch (e: Exception) {
                fail(uuid, e)
            } finally {
                if (registered) {
                    context.unregisterReceiver(receiver)
                }
                synchronized(lock) {
                    if (pendingDisconnect === bonded) {
                        pendingDisconnect = null
                    }
                }
            }
        }
    }

    /**
     * Resolves pendingResult only when session id, gatt object and request all match; anything
     * else, such as a late callback after a timeout, is dropped. Status 0 completes with result,
     * and any other status fails with GattStatusException naming the request.
     */
    fun completeOperation(
        gatt: BluetoothGatt,
        uuid: UUID,
        request: HandlerRequest,
        status: Int,
        result: GattResult = GattResult()
    ) {
        synchronized(lock) {
            if (sessionId == uuid && this.gatt === gatt) {
                if ((pendingResult?.value as HandlerRequest?) == request) {
                    val pending = checkNotNull(pendingResult)
                    // Cleared before completion, so the next awaitGattOperation can store its own
                    // request.
                    pendingResult = null
                    @Suppress("UNCHECKED_CAST")
                    val deferred = pending.error as CompletableDeferred<GattResult>
                    if (status == 0) {
                        deferred.complete(result)
                    } else {
                        deferred.completeExceptionally(GattStatusException(request.name, status))
                    }
                }
            }
        }
    }

    /** The callback's form of completeOperation, for a request that gives back nothing. */
    fun completeRequest(gatt: BluetoothGatt, uuid: UUID, request: HandlerRequest, status: Int, result: GattResult) =
        completeOperation(gatt, uuid, request, status, result)

    /** Opens a session to address for the connect request requestId, and gives its id. */
    suspend fun resolveId(address: String, requestId: UUID): UUID = openSession(address, requestId)

    /** A session a connect opened must still be the ready one when the connect hands it back. */
    fun applyId(sessionId: UUID) {
        Checks.ensure(readySessionId() == sessionId, BusyReason.Unavailable)
    }

    /**
     * True only for a ready session; a session still being set up counts as not connected.
     */
    fun isConnected(): Boolean = readySessionId() != null

    /** The address of the device the link is connected to, or null. */
    val address: String?
        get() = synchronized(lock) { gatt?.device?.address?.takeIf { ready } }

    /** Runs block with no other exclusive block at the same time, as a transfer needs the link alone. */
    suspend fun <T> runExclusive(block: suspend () -> T): T = exclusiveMutex.withLock { block() }

    /** The ready session's id: the one a SocketConnection pins. */
    fun getSessionId(): UUID? = readySessionId()

    /** Releases the high priority that a transfer of this session raised. */
    fun resetHighPriority(uuid: UUID, transferId: UUID?) = releasePriorityFor(uuid, transferId)

    fun releasePriority(uuid: UUID) {
        releasePriorityFor(uuid, null)
    }

    /**
     * Drops high priority only when uuid is the current session and pendingNotify holds a pair for
     * it; a null transferId matches any token, a non-null one only its own.
     */
    fun releasePriorityFor(uuid: UUID, transferId: UUID?) {
        synchronized(lock) {
            val correctGatt = (sessionId == uuid)
            val validTransfer = pendingNotify.value as Pair<*, *>?
            val canReset = if (correctGatt) {
                (validTransfer != null) &&
                        (validTransfer.first == uuid) &&
                        (transferId == null || validTransfer.second == transferId)
            } else {
                false
            }
            if (!canReset) return

            // The token is cleared even if the priority request then throws, so a second release
            // does nothing.
            pendingNotify.value = null
            try {
                gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Null while no session exists or while openSession has not finished setup.
     */
    fun readySessionId(): UUID? {
        synchronized(lock) {
            return sessionId.takeIf { ready }
        }
    }

    /**
     * Opens the session's single L2CAP channel on psm; the session must be bonded and ready, with
     * no channel open.
     */
    suspend fun openChannel(target: ChannelTarget, psm: Int): SocketSession {
        // require throws IllegalArgumentException before any session lookup; for example psm 100
        // is rejected.
        require(target.feature.isAvailable() && psm in 128..255)

        val gatt = requireGatt(target.connectionId)
        releasePriority(target.connectionId)
        if (gatt.device.bondState != BluetoothDevice.BOND_BONDED) {
            throw BusyException(BusyReason.Pairing, null)
        }

        val session: SocketSession
        synchronized(lock) {
            ensureSession(gatt, target.connectionId)
            if (!ready || l2capChannel != null) {
                throw BusyException(BusyReason.Busy, null)
            }
            // The channel is recorded under the lock before connecting, so a concurrent
            // openChannel sees it and gets Busy.
            session = SocketSession(gatt.device.createInsecureL2capChannel(psm))
            l2capChannel = session
        }

        try {
            // After the 8 s connect, requireGatt confirms the session was not closed meanwhile. On
            // failure the socket is closed and fail ends the whole session, which also clears
            // l2capChannel.
            withTimeout(8000L) { session.connect() }
            requireGatt(target.connectionId)
            return session
        } catch (e: Exception) {
            session.close()
            fail(target.connectionId, e)
        }
    }

    /** Closes a channel openChannel gave, so that the session may open the next one. */
    fun releaseChannel(session: SocketSession) {
        // Only the recorded channel is cleared, but the given session is closed in either case.
        synchronized(lock) {
            if (l2capChannel === session) l2capChannel = null
        }
        session.close()
    }

    /** openChannel in the compiled form its Java callers use (ReorderFunction's kind 1). */
    fun openL2capChannel(target: ChannelTarget, psm: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { openChannel(target, psm) as Any? }.startCoroutineUninterceptedOrReturn(continuation)

    // Runs one GATT request and waits for its callback result.
    private suspend fun awaitGattOperation(
        gatt: BluetoothGatt,
        uuid: UUID,
        request: HandlerRequest,
        timeoutMs: Long,
        action: () -> Boolean
    ): GattResult {
        val pending = GattSlot(request, CompletableDeferred<GattResult>())
        try {
            synchronized(lock) {
                ensureSession(gatt, uuid)
                // Only one GATT request may be outstanding; a second fails this check, and the
                // catch below then closes the session.
                check(pendingResult == null)
                pendingResult = pending
                // The action runs under the lock after pendingResult is stored, so
                // completeOperation, which needs the same lock, cannot look for the request before
                // it exists.
                if (!action()) {
                    throw IOException("Android GATT rejected " + request.name)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return withTimeout(timeoutMs) { (pending.error as CompletableDeferred<GattResult>).await() }
        } catch (e: Exception) {
            fail(uuid, e)
        }
    }

    /**
     * Returns the gatt for uuid or throws the recorded close error for that session, else
     * Unavailable. The permission check comes first and can itself end the session.
     */
    fun requireGatt(uuid: UUID): BluetoothGatt {
        ensureConnectPermission()

        return synchronized(lock) {
            val isSessionValid = (sessionId == uuid)
            if (!isSessionValid) {
                val error = (connectWaiter.error as Exception?)?.takeIf { connectWaiter.value == uuid }
                throw (error ?: BusyException(BusyReason.Unavailable, null))
            }

            return gatt ?: throw BusyException(BusyReason.Unavailable, null)
        }
    }

    /**
     * Reads the read characteristic of the ready session within 30 s; the returned bytes may be
     * null.
     */
    suspend fun read(): ByteArray? = opMutex.withLock {
        val uuid = readySessionId() ?: throw BusyException(BusyReason.Unavailable, null)
        val gatt = requireGatt(uuid)
        val characteristic = synchronized(lock) { readCharacteristic }
            ?: throw BusyException(BusyReason.Unavailable, null)

        awaitGattOperation(
            gatt,
            uuid,
            HandlerRequest("read", characteristic.uuid),
            30000L,
            GattAction(4, gatt, characteristic)
        ).bytes
    }

    /**
     * Enables the notification locally, then writes the descriptor through a "subscribe" request
     * and waits up to 8 s for its callback.
     */
    private suspend fun enableNotifications(
        gatt: BluetoothGatt,
        uuid: UUID,
        characteristic: BluetoothGattCharacteristic
    ) {
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            throw BusyException(BusyReason.Unavailable, null)
        }
        val descriptor = characteristic.getDescriptor(CCCD_UUID)
            ?: throw BusyException(BusyReason.Unavailable, null)

        awaitGattOperation(
            gatt,
            uuid,
            HandlerRequest("subscribe", characteristic.uuid),
            8000L,
            GattAction(this, gatt, descriptor)
        )
    }

    /**
     * Writes one frame to the write characteristic and waits up to 8 s for the write callback.
     */
    suspend fun write(payload: ByteArray) {
        opMutex.withLock {
            // Frames are 2..20 bytes long and start with 0xA5.
            require(payload.size in 2..20 && payload[0] == (-91).toByte())

            // The frame check above throws IllegalArgumentException before the session is looked
            // up, so a 21-byte frame, or one starting with another byte, never reaches GATT.
            val uuid = readySessionId() ?: throw BusyException(BusyReason.Unavailable, null)
            val gatt = requireGatt(uuid)
            val characteristic = synchronized(lock) { writeCharacteristic }
                ?: throw BusyException(BusyReason.Unavailable, null)

            awaitGattOperation(
                gatt,
                uuid,
                HandlerRequest("write", characteristic.uuid),
                8000L,
                CharacteristicWrite(this, gatt, characteristic, payload)
            )
        }
    }

    /** Writes a frame whose reply, if any, the caller reads elsewhere (filter is null). */
    suspend fun write(payload: ByteArray, filter: Callback?) {
        Checks.require(filter == null)
        write(payload)
    }

    companion object {
        /**
         * Completes a request with an empty GattResult, for callbacks that carry no data.
         */
        @JvmStatic
        fun completePending(link: DeviceLink, gatt: BluetoothGatt, uuid: UUID, request: HandlerRequest, status: Int) =
            link.completeOperation(gatt, uuid, request, status)

        val SERVICE_UUID: UUID
        val NOTIFY_CHARACTERISTIC_UUID: UUID
        val WRITE_CHARACTERISTIC_UUID: UUID
        val READ_CHARACTERISTIC_UUID: UUID
        val CCCD_UUID: UUID

        /**
         * The UUIDs are built once, when the companion is first used.
         */
        init {
            val uuidBuilder = MediaUtils(26)
            SERVICE_UUID = uuidBuilder.buildBaseUuid("fff0")
            NOTIFY_CHARACTERISTIC_UUID = uuidBuilder.buildBaseUuid("fff1")
            WRITE_CHARACTERISTIC_UUID = uuidBuilder.buildBaseUuid("fff3")
            READ_CHARACTERISTIC_UUID = uuidBuilder.buildBaseUuid("fff4")
            CCCD_UUID = uuidBuilder.buildBaseUuid("2902")
        }
    }
}
