/*
 * Keeps the device-setup screen's UI state for a Bluetooth product and drives it from user
 * actions. Each action reads the current UiState from stateFlow, returns early while isBusy holds,
 * and writes back a copy with a new stage, nav, device or message. Long work runs in
 * viewModelScope jobs for scanning, polling, connecting, operations and messages. Before starting,
 * those jobs record a fresh sessionId token, and later write state only if that token is still
 * current, so a newer action wins over an older result. Saved devices come from the ProductRuntime
 * repository, which loadDevices fills once before the reconnector refreshes. onCleared tears down
 * what init registered and started.
 */
package unnamed

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import unnamed.LanguageSelection as LanguageState
import unnamed.LanguageTag as Language
import unnamed.ProductConnectionFacts as ConnectionFacts

/**
 * Uses viewModelScope and overrides onCleared, so AppScopedBase is a ViewModel here; every
 * coroutine below ends with that scope.
 */
class Session(
    application: Application,
) : AppScopedBase(application) {
    val actionFactory: Callback = ActionHandler(28)
    @JvmField val avatarManager = ProductRuntime(application, viewModelScope)
    /**
     * Holds the "language", "bluetoothPermissionRequested" and "preferredConnection" keys used in
     * this class.
     */
    @JvmField val preferences = application.getSharedPreferences("product-v1-preferences", Context.MODE_PRIVATE)
    /**
     * The mutable cells are JvmFields for writers; the paired read-only wrappers are what
     * observers read.
     */
    @JvmField val stateFlow = StateCell(UiState())
    val state = ReadOnlyState(stateFlow)
    @JvmField val pendingFlow = StateCell(false)
    val pending = ReadOnlyState(pendingFlow)
    /**
     * The saved language code is parsed at construction; with no saved code the selection gets
     * null.
     */
    @JvmField val languageFlow = StateCell(LanguageState(preferences.getString("language", null)?.let { Language.fromCode(it) }))
    val language = ReadOnlyState(languageFlow)
    /**
     * Starts as NotDetermined/Unknown, and the refreshBluetoothStatus call in init replaces it at
     * once.
     */
    @JvmField val bluetoothFlow = StateCell(ConnectionFacts(permission = PermissionStatus.NotDetermined, radio = DeviceState2.Unknown))
    val bluetooth = ReadOnlyState(bluetoothFlow)
    /**
     * Token for the newest flow. beginDiscovery, reconnect, disconnect and startOperation each
     * replace it, and their coroutines compare their captured copy before writing, so a stale
     * result is dropped.
     */
    @JvmField var sessionId: UUID = UUID.randomUUID()
    /**
     * Set only after loadDevices succeeds, so later calls return at once; a failed load leaves it
     * false, and the next call tries again.
     */
    @JvmField var initialized = false
    /**
     * Set by startScan; isCurrentConnection requires it, so runOnSession launches nothing before
     * the first startScan.
     */
    @JvmField var active = false
    private var scanJob: Job? = null
    private var pollJob: Job? = null
    private var connectJob: Job? = null
    private var operationJob: Job? = null
    private var messageJob: Job? = null
    @JvmField val requestMap = LinkedHashMap<UUID, Exception>()
    /**
     * reconnect removes a device's record id from this set before it connects again.
     */
    @JvmField val dismissedIds = LinkedHashSet<UUID>()
    @JvmField val cache = LinkedHashMap<UUID, ColorStop>()
    /**
     * This class also drives the loader's started, suspended, generation and job fields directly
     * in disconnectAll and onCleared.
     */
    @JvmField val reconnector = PendingItemsLoader(
        viewModelScope,
        ActionRunnable(this, 14),
        ActionRunnable(this, 15),
        ActionRunnable(this, 16),
        ActionRunnable(this, 17),
        { loadDevices() },
        ::rememberConnection,
    )
    /**
     * Registered in init and unregistered in onCleared; the two calls must stay paired.
     */
    private val bluetoothStateReceiver: BluetoothStateReceiver = BluetoothStateReceiver(2, this)
    /** The media editor's controller (the runtime's tasks), as the media steps of the screens reach it. */
    @JvmField val deps = SessionDeps(avatarManager.tasks)
    /** Whether the media page is on screen: its finish acts only then. */
    @JvmField var mediaVisible = false
    /** The media waiting to go to each saved device, by its record id. */
    @JvmField val pendingMedia = LinkedHashMap<UUID, Any?>()
    /** The last failure of an operation on each saved device, by its record id. */
    val failures = LinkedHashMap<UUID, Exception>()

    fun getRepository(): ProductRuntime = avatarManager

    /**
     * The order matters: the receiver is registered, then Bluetooth facts are read, then devices
     * load, then the three state collectors start.
     */
    init {
        ContextCompat.registerReceiver(
            application,
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        refreshBluetoothStatus()
        viewModelScope.launch { loadDevices() }
        // combine emits whenever either the per-device states or the UI state changes, and hands
        // both on as one ColorStop.
        viewModelScope.launch { combine(avatarManager.states, stateFlow) { entries, ui -> ColorStop(entries, ui) }.collect { UploadActionHandler(this@Session, 1).invoke(it) } }
        viewModelScope.launch { avatarManager.repository.loadState.collect { UploadActionHandler(this@Session, 0).invoke(it) } }
        viewModelScope.launch { avatarManager.tasks.stateHolder.filterNotNull().collect { UploadActionHandler(this@Session, 2).invoke(it) } }
    }

    /**
     * Prepares the runtime and migrates stores on IO. When the repository is still empty, it reads
     * the store, normalizes the list and publishes it as loadState. A null read fails with
     * Unavailable. Cancellation is rethrown so the scope can stop the load. Any other failure
     * keeps the loaded items, rebuilds loadState with false as its second flag, and is shown
     * through handleError.
     */
    suspend fun loadDevices() {
        if (initialized) return
        val d1 = avatarManager
        try {
            withContext(Dispatchers.IO) { d1.prepare() }
            // The legacy stores migrate into devices.json before the first read (TaskRunner case 4).
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TaskRunner(this, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            // Reading only into an empty repository keeps a repeated call from overwriting items
            // that are already loaded.
            if (d1.repository.getItems().isEmpty()) {
                val d2 = d1.repository
                Checks.ensure(d2.getItems().isEmpty(), ErrorCode.Unavailable)
                val list = d2.store.readAll()
                if (list != null) {
                    DeviceRepository.normalize(list)
                    d2.loadState.value = PendingState(list.toList())
                } else {
                    Errors.fail(ErrorCode.Unavailable)
                }
            }
            // initialized is set before refresh, so any call back into loadDevices through the
            // reconnector's loader returns at once.
            initialized = true
            reconnector.refresh()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            } else {
                val b = d1.repository.loadState
                b.value = PendingState(b.value.items, false)
                handleError(e)
            }
        }
    }

    /**
     * Requires the flag set by startScan, an unchanged token, the same selected device and the
     * very same session object (===). A replaced session therefore fails the check even for the
     * same device.
     */
    private fun isCurrentConnection(uuid: UUID, kg: SavedDevice, o: ProductSession): Boolean =
        active && sessionId == uuid && getCurrentConnection()?.isSameDevice(kg) == true && avatarManager.getSnapshot(kg) === o

    private fun rememberConnection(s: String) {
        preferences.edit {
            putString("preferredConnection", s)
        }
    }

    /**
     * Lands on the Content stage with the error's user text.
     */
    private fun showContentError(e: Exception) {
        stateFlow.value = stateFlow.value.copy(stage = DeviceSetupState.Content, contentError = e.toUserMessage())
    }

    /**
     * Switches to the Devices tab and selects the device named by the reason; findDevice gives
     * null when that device is not saved. The error and pendingLink are cleared.
     */
    private fun showRecovery(qg: ProductTransferException) {
        stateFlow.value = stateFlow.value.copy(
            nav = stateFlow.value.nav.switchTo(ResourceKey.Devices),
            device = findDevice(qg.reason),
            stage = DeviceSetupState.Recovery,
            errorMessage = null,
            pendingLink = null,
            recoveryDevice = findDevice(qg.reason),
            recoveryDetails = qg.details,
        )
    }

    /**
     * Maps each failure to the text shown. DeviceOperationNotExecutedException borrows the
     * Busy-code text of DeviceConnectException. A Pairing reason gets a fixed prompt. Any unlisted
     * type gets the generic retry text.
     */
    private fun Exception.toUserMessage(): String = when (this) {
        is SessionFailure -> message!!
        is MismatchException -> showMessage
        is DeletionUnverifiedException -> message
        is DirectoryChangedException -> userMessage
        // Code 2: the current link cannot carry this download chunk.
        is DownloadRejectedException -> if (code == 2) {
            "当前蓝牙连接不支持此下载分包，请重新连接后重试。"
        } else {
            "设备无法读取这项播放内容，请重新同步后重试。"
        }
        is DeviceOperationNotExecutedException -> DeviceConnectException(ErrorCode.Busy, null).userMessage
        is ConnectionDroppedException -> "连接已断开，请重连。"
        is BluetoothUnavailableException, is SecurityException -> "蓝牙暂不可用，请重连。"
        is DeviceConnectException -> if (reason != ErrorCode.Pairing) userMessage else "请在系统弹窗中点击“配对”。"
        else -> "操作未完成，请重试。"
    }

    /**
     * Two exception types open their own pages; every other failure moves to the Error stage.
     */
    fun handleError(e: Exception) {
        when (e) {
            is SuspendException -> handleLifecycle(e)
            is ExplicitLinkConfirmationException -> handleNewLink(e)
            else -> stateFlow.value = stateFlow.value.copy(stage = DeviceSetupState.Error, errorMessage = e.toUserMessage())
        }
    }

    /**
     * Acts only with a selected device. When the reset snapshot still names an old avatar, the
     * record is rewritten without it before the file is deleted, so a failed delete is only
     * logged. Any other failure shows AvatarRestoreFailure.
     */
    fun updateAvatar() {
        getCurrentConnection()?.let { kg: SavedDevice ->
            try {
                val d1 = avatarManager
                val snapshot = d1.resetAvatar(kg)
                val oldAvatar = snapshot.avatarIdentity
                if (oldAvatar != null) {
                    d1.repository.replace(snapshot, snapshot.copy(avatarIdentity = null))
                    try {
                        d1.avatarStore.delete(oldAvatar)
                    } catch (e2: Exception) {
                        ProductRuntime.logDeferred("PREVIOUS_AVATAR_CLEANUP_DEFERRED", e2)
                    }
                }
                refreshAvatarState()
                showMessage("头像已更新")
            } catch (e2: Exception) {
                stateFlow.value = stateFlow.value.copy(stage = DeviceSetupState.AvatarRestoreFailure)
            }
        }
    }

    fun requestPairingPrompt() {
        // needsPairing is false while the prompt already shows, so the prompt is not raised twice.
        if (!needsPairing()) return
        stateFlow.value = stateFlow.value.copy(stage = null, showPairingPrompt = true)
    }

    /**
     * Marks the session active, refreshes the Bluetooth facts and starts the reconnector. Only on
     * one of the four setup stages, with permission Allowed and radio On, does it go on: it
     * reconnects the selected device, or begins discovery when none is selected. For example,
     * returning from the Permission stage after a grant goes straight on.
     */
    fun startScan() {
        active = true
        refreshBluetoothStatus()
        with(reconnector) {
            started = true
            refresh()
        }
        if (stateFlow.value.stage in listOf(DeviceSetupState.Permission, DeviceSetupState.Bluetooth, DeviceSetupState.Finding, DeviceSetupState.Candidates) && bluetooth.value.permission == PermissionStatus.Allowed && bluetooth.value.radio == DeviceState2.On) {
            val kg = getCurrentConnection()
            if (kg != null) {
                reconnect(kg)
                return
            }
            beginDiscovery()
        }
    }

    /**
     * Re-resolves the selection against the repository, so a removed device gives null and an
     * edited record gives its newest copy.
     */
    fun getCurrentConnection(): SavedDevice? = stateFlow.value.device?.let { findDevice(it) }

    /**
     * Does nothing without a snapshot or when the connection is not current. The token is captured
     * before launch and checked again on failure, so an error from a connection that has since
     * been replaced is dropped.
     */
    fun runOnSession(kg: SavedDevice, action: suspend (ProductSession) -> Unit) {
        val o = avatarManager.getSnapshot(kg) ?: return
        val uuid = sessionId
        if (isCurrentConnection(uuid, kg, o)) {
            viewModelScope.launch {
                try {
                    action(o)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    if (isCurrentConnection(uuid, kg, o)) handleError(e)
                }
            }
        }
    }

    /** runOnSession under the name the reorder's function reference gives it. */
    fun runWithConnection(kg: SavedDevice, action: suspend (ProductSession) -> Unit) = runOnSession(kg, action)

    fun handleLifecycle(pg: SuspendException) {
        // The exception is ignored when its device is no longer saved.
        val kg = findDevice(pg.device) ?: return
        stateFlow.value = stateFlow.value.copy(
            nav = stateFlow.value.nav.switchTo(ResourceKey.Devices),
            device = kg,
            stage = DeviceSetupState.Lifecycle,
            errorMessage = null,
        )
    }

    fun handleNewLink(tf: ExplicitLinkConfirmationException) {
        val kg = findDevice(tf.device) ?: return
        stateFlow.value = stateFlow.value.copy(
            nav = stateFlow.value.nav.switchTo(ResourceKey.Devices),
            device = kg,
            stage = DeviceSetupState.NewLink,
            errorMessage = null,
        )
    }

    /**
     * Reads the runtime's facts for the selected device's record id; null without a selection or
     * an entry.
     */
    fun getCurrentPairing(): ProductConnectedState? =
        getCurrentConnection()?.let { avatarManager.states.value[it.localRecordId]?.facts }

    /**
     * True only with no stage open, no prompt showing and the current nav entry ready to play for
     * the selected device.
     */
    fun needsPairing(): Boolean = stateFlow.value.stage == null && !stateFlow.value.showPairingPrompt && stateFlow.value.nav.current().isReadyToPlay(getCurrentConnection(), getCurrentPairing())

    fun isConnectedTo(uuid: UUID): Boolean = stateFlow.value.sessionId == uuid && getCurrentConnection() != null

    /**
     * A ScopeSpec switches tabs by key. A Device over a Device replaces the top entry; anything
     * else is pushed. For example, [Devices, Device A] plus Device B becomes [Devices, Device B],
     * so Back still reaches Devices.
     */
    fun applyAction(dg: DeviceBase) {
        if (isBusy()) return
        refreshAvatarState()
        val a = stateFlow.value.nav
        stateFlow.value = stateFlow.value.copy(
            nav = when {
                dg is ScopeSpec -> a.switchTo(dg.key)
                dg is Device && a.current() is Device -> a.copy(stack = a.stack.dropLast(1).plus(dg))
                else -> a.push(dg)
            }
        )
    }

    /**
     * The order matters: needsPairing already requires no stage, so with no stage a ready device
     * raises the prompt and otherwise nav pops. The avatar stages reopen themselves, and their
     * save or restore failures fall back to Content.
     */
    fun onRetry() {
        if (isBusy()) return
        when {
            needsPairing() -> requestPairingPrompt()
            stateFlow.value.stage == null -> stateFlow.value = stateFlow.value.copy(nav = stateFlow.value.nav.pop())
            stateFlow.value.stage == DeviceSetupState.Recovery -> disconnect()
            stateFlow.value.stage == DeviceSetupState.AvatarCrop -> updateState(DeviceSetupState.AvatarCrop, getCurrentConnection())
            stateFlow.value.stage == DeviceSetupState.Avatar -> updateState(DeviceSetupState.Avatar, getCurrentConnection())
            stateFlow.value.stage == DeviceSetupState.AvatarSaveFailure -> updateState(DeviceSetupState.Content, getCurrentConnection())
            stateFlow.value.stage == DeviceSetupState.AvatarRestoreFailure -> updateState(DeviceSetupState.Content, getCurrentConnection())
            else -> refreshAvatarState()
        }
    }

    /**
     * Reconnecting is suspended first, and discovery stops when the repository is unavailable. The
     * stage is picked with permission checked first, then the radio: with Allowed but Off the
     * result is Bluetooth and no scan starts. Only Finding gets a fresh token and a boot-time
     * timestamp for the scan.
     */
    fun beginDiscovery() {
        if (isBusy()) return
        disconnectAll()
        if (!avatarManager.repository.loadState.value.available) {
            handleError(DeviceConnectException(ErrorCode.Unavailable, null)); return
        }
        cancelScanJobs(); refreshBluetoothStatus()
        val nextStage = if (bluetooth.value.permission != PermissionStatus.Allowed) DeviceSetupState.Permission else if (bluetooth.value.radio != DeviceState2.On) DeviceSetupState.Bluetooth else DeviceSetupState.Finding
        stateFlow.value = stateFlow.value.copy(device = null, stage = nextStage, choices = emptyList(), inputModel = null, errorMessage = null)
        if (nextStage == DeviceSetupState.Finding) {
            val uuid = UUID.randomUUID()
            sessionId = uuid; val nanos = SystemClock.elapsedRealtimeNanos()
            // The nearby collector is a child launch, so it runs during the scan and is cancelled
            // with scanJob.
            scanJob = viewModelScope.launch {
                // The display's advertisements become the candidates the page offers; an owned one
                // only where a stored credential's filter matches it.
                launch { avatarManager.nearby.collect(CandidateUpdateCallback(this@Session, uuid, nanos, avatarManager.listCredentials())) }
                avatarManager.scan(nanos, uuid)
            }
            // The poll is a separate job; cancelScanJobs stops it along with the scan.
            pollJob = viewModelScope.launch { avatarManager.pollCandidates(uuid) }
        }
    }

    /** The home list's add: the add flow starts with discovery. */
    fun beginAdd() = beginDiscovery()

    /** The scan stops before the chosen device is connected. */
    fun stopScan() = cancelScanJobs()

    /** startOperation for a step whose work runs in a scope of its own. */
    fun runStep(lc: DeviceSetupState?, lc1: DeviceSetupState, task: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) =
        startOperation(lc, lc1) { kotlinx.coroutines.coroutineScope { task(this) } }

    /**
     * Adds the device a scan found, or restores an owned one (flags & 0xC3 == 0x81) whose key this
     * phone keeps; the flow ends on Added with the new record selected.
     */
    suspend fun addCandidate(candidate: NearbyDevice) {
        // The token is read before the suspending call, so a result that arrives after another
        // action does not reselect. For example, flags 0x85 & 0xC3 = 0x81 means restore, while
        // 0xC1 & 0xC3 = 0xC1 means add.
        val uuid = sessionId
        val saved = if ((candidate.advertisement.flags and 0xC3) == 0x81) avatarManager.restore(candidate) else avatarManager.add(candidate.address)
        if (sessionId == uuid) stateFlow.value = stateFlow.value.copy(device = saved, stage = DeviceSetupState.Added, busy = false)
    }

    /** Closes the dialog or setup page on top, unless an operation runs. */
    fun closeModal() {
        // Only the stage is cleared; nav and the selected device stay.
        if (!isBusy()) stateFlow.value = stateFlow.value.copy(stage = null)
    }

    /** The synchronisation goes on behind: its page closes. */
    fun returnFromSync() {
        // Applies only on the Sync stage, so another page opened meanwhile stays open.
        if (stateFlow.value.stage == DeviceSetupState.Sync) stateFlow.value = stateFlow.value.copy(stage = null)
    }

    /** The media page's finished transfer leaves the view. */
    fun resetMedia() {
        avatarManager.transfers.dismiss()
    }

    /**
     * Busy while an operation runs, an avatar save is pending, or a transfer is not idle; most
     * actions return early on it.
     */
    fun isBusy(): Boolean = stateFlow.value.busy || stateFlow.value.pendingSave || !avatarManager.transfers.isIdle()

    private fun cancelScanJobs() {
        scanJob?.cancel(); scanJob = null
        pollJob?.cancel(); pollJob = null
    }

    /**
     * The isBusy guard allows one operation at a time. The stage lc shows while qe runs, and lc1
     * appears on failure, as with Unbinding and UnbindFailure in unbind.
     */
    fun startOperation(lc: DeviceSetupState?, lc1: DeviceSetupState, qe: suspend () -> Unit) {
        if (isBusy()) return
        val uuid = UUID.randomUUID()
        sessionId = uuid
        // The operation's end clears busy, a failure also moving to lc1, only while no newer token
        // has replaced this one.
        stateFlow.value = stateFlow.value.copy(stage = lc, busy = true)
        operationJob = viewModelScope.launch {
            try {
                qe()
                if (sessionId == uuid) stateFlow.value = stateFlow.value.copy(busy = false)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (sessionId == uuid) stateFlow.value = stateFlow.value.copy(stage = lc1, busy = false)
            }
        }
    }

    /**
     * Refuses a device that is no longer saved. The Avatar stage also needs the device out of
     * lifecycle, forget and unbind states, plus either a live link or facts for the same record
     * whose owner key matches. Opening a stage resets every avatar-editing field.
     */
    fun updateState(lc: DeviceSetupState, kg: SavedDevice?) {
        if (isBusy() || (kg != null && findDevice(kg) == null)) return
        if (lc == DeviceSetupState.Avatar) {
            val cc = if (kg != null) avatarManager.states.value[kg.localRecordId] else null
            if (kg == null) return
            val b: ProductConnectedState? = cc?.facts
            val link = cc?.state?.liveLink
            if (kg.lifecycleReason != null || kg.awaitingSystemForget || kg.unbindPhase != null) return
            if (link == null) {
                if (b == null || b.recordId != kg.localRecordId) return
                val ownerKey = b.connectionFacts?.ownerKey ?: return
                if (!kg.owner.isSameDevice(ownerKey)) return
            }
        }
        stateFlow.value = stateFlow.value.copy(
            device = kg?.let { findDevice(it) },
            stage = lc,
            errorMessage = null,
            avatarSource = null,
            avatarSaving = false,
            avatarCropping = false,
            avatarPreview = null,
        )
    }

    /**
     * The token changes first, so jobs started under the old one stop writing. The connect job and
     * the runtime's work for the selected device are cancelled, and the home tab shows.
     */
    fun disconnect() {
        sessionId = UUID.randomUUID(); connectJob?.cancel(); connectJob = null
        getCurrentConnection()?.let { avatarManager.cancel(it) }
        stateFlow.value = stateFlow.value.copy(
            nav = stateFlow.value.nav.switchTo(ResourceKey.Devices),
            stage = null,
        )
    }

    fun unbind() {
        val kg = getCurrentConnection() ?: return
        // Runs as an operation; a failure leaves the device selected on UnbindFailure.
        startOperation(DeviceSetupState.Unbinding, DeviceSetupState.UnbindFailure) {
            avatarManager.unbind(kg)
            // The device is gone: the home list shows again.
            stateFlow.value = stateFlow.value.copy(nav = stateFlow.value.nav.switchTo(ResourceKey.Devices), device = null, stage = null, busy = false)
        }
    }

    /** The power dialog's action: the device turns off (soft off) or on, and the dialog closes. */
    fun setPower(on: Boolean) {
        // closeModal is a no-op while busy, yet the power command is still sent.
        val kg = getCurrentConnection() ?: return
        closeModal()
        runOnSession(kg) { it.setPower(on) }
    }

    /**
     * The generation bump and cancel stop the pending reconnect. suspending is read before the
     * cancel because cancelling makes isActive false. Only then are the sessions still connecting
     * dropped.
     */
    fun disconnectAll() {
        val y = reconnector
        val suspending = y.job?.isActive == true
        y.generation += 1
        y.job?.cancel()
        y.job = null
        y.suspended = true
        if (suspending) {
            avatarManager.sessions.values.filter { it.session.state.value.connecting }.forEach { it.session.disconnect() }
        }
    }

    /**
     * Returns when busy or when transfers.dismiss returns false. A device page is left for the
     * home tab when nothing is selected, the device is in lifecycle, forget or unbind states, or
     * it has no live link and no matching owned facts. The stage, error and token in the UI state
     * are cleared.
     */
    fun refreshAvatarState() {
        if (isBusy()) return
        val d1 = avatarManager
        if (!d1.transfers.dismiss()) return
        cancelScanJobs()
        val kg = getCurrentConnection()
        val cc = if (kg != null) d1.states.value[kg.localRecordId] else null
        val a = stateFlow.value.nav
        var leaveDevice = false
        if (a.current() is Device) {
            if (kg != null) {
                val b = cc?.facts
                val link = cc?.state?.liveLink
                if (kg.lifecycleReason == null && !kg.awaitingSystemForget && kg.unbindPhase == null) {
                    if (link == null) {
                        val ownerKey = b?.connectionFacts?.ownerKey
                        if (b == null || b.recordId != kg.localRecordId || ownerKey == null || !kg.owner.isSameDevice(ownerKey)) {
                            leaveDevice = true
                        }
                    }
                } else {
                    leaveDevice = true
                }
            } else {
                leaveDevice = true
            }
        }
        stateFlow.value = stateFlow.value.copy(
            nav = if (leaveDevice) a.switchTo(ResourceKey.Devices) else a,
            stage = null,
            errorMessage = null,
            sessionId = null,
        )
    }

    /**
     * The stage is picked the same way as in beginDiscovery, with Reconnect in place of Finding. A
     * device already connecting is left alone. Otherwise other reconnects stop, the id leaves
     * dismissedIds, and a connect job starts under a new token.
     */
    fun reconnect(kg: SavedDevice) {
        val c1 = kg.localRecordId
        if (isBusy() || findDevice(kg) == null) return
        refreshBluetoothStatus()
        val nextStage = if (bluetooth.value.permission != PermissionStatus.Allowed) DeviceSetupState.Permission else if (bluetooth.value.radio != DeviceState2.On) DeviceSetupState.Bluetooth else DeviceSetupState.Reconnect
        stateFlow.value = stateFlow.value.copy(device = findDevice(kg), stage = nextStage, errorMessage = null)
        if (nextStage != DeviceSetupState.Reconnect) return
        val cc = avatarManager.states.value[c1]
        if (cc != null && cc.state?.connecting == true) return
        disconnectAll(); dismissedIds.remove(c1); connectJob?.cancel()
        val uuid = UUID.randomUUID(); sessionId = uuid
        connectJob = viewModelScope.launch { avatarManager.connect(kg, uuid) }
    }

    /**
     * A device awaiting a system forget is unbound, and one that is unusable or not owned is
     * reconnected. softOff picks the tab: 0 opens Screen, while null or any other value opens
     * Device. A session that has not been created only triggers its connect request. Otherwise it
     * is reopened only with context, no content ready, softOff 0, no running operation and no
     * active retry.
     */
    fun connect(kg: SavedDevice) {
        val a = kg.owner
        val c1 = kg.localRecordId
        val i = kg.awaitingSystemForget
        if (isBusy() || findDevice(kg) == null) return
        stateFlow.value = stateFlow.value.copy(device = findDevice(kg))
        if (i) {
            unbind(); return
        }
        val d1 = avatarManager
        val c = d1.states.value[c1]
        val b = c?.facts
        val link = c?.state?.liveLink
        val ownerKey = b?.connectionFacts?.ownerKey
        if (kg.lifecycleReason != null || i || kg.unbindPhase != null ||
            (link == null && (b == null || b.recordId != c1 || ownerKey == null || !a.isSameDevice(ownerKey)))) {
            reconnect(kg); return
        }
        // The facts' configuration takes precedence over the live state's.
        val factsConfiguration = c?.facts?.configuration
        val soft = if (factsConfiguration != null) factsConfiguration.softOff
            else c?.state?.configuration?.softOff
        stateFlow.value = stateFlow.value.copy(softOff = soft)
        applyAction(Device(a.owner, if (soft == null || soft != 0) Tab.Device else Tab.Screen))
        val b2 = d1.selectSession(kg).session
        val d2 = b2.stateCell.value.session ?: run { b2.connectRequest?.trigger(); return }
        if (d2.isConnected()) d2.operationJob.cancel()
        val value = d2.stateReader.value
        if (!value.hasContext() || value.contentReady || value.configuration?.softOff != 0 || value.operation != null) {
            return
        }
        if (b2.retryJob?.isActive == true) {
            return
        }
        b2.reopen(d2, false)
    }

    /**
     * An idle finished transfer for this device on the Media stage counts as selected; it is
     * dismissed before Upload opens. Without that, the session must report canUpload.
     */
    fun requestUpload(kg: SavedDevice) {
        val d1 = avatarManager
        val transfers = d1.transfers
        val snapshot = transfers.current.value
        val selected = stateFlow.value.stage == DeviceSetupState.Media && snapshot != null && snapshot.device?.isSameDevice(kg) == true && transfers.isIdle()
        if (!selected && d1.getSnapshot(kg)?.stateReader?.value?.canUpload() != true) return
        if (!selected || transfers.dismiss()) {
            updateState(DeviceSetupState.Upload, kg)
        }
    }

    /**
     * Needs a connected session with editable storage; the name is normalized before being stored.
     * Any failure shows RenameFailure instead of an error.
     */
    fun renameDevice(s: String) {
        val kg = getCurrentConnection() ?: return
        try {
            val snapshot = avatarManager.getSnapshot(kg) ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
            Checks.ensure(snapshot.isConnected() && snapshot.storage.value.isEditable(), ErrorCode.Unavailable)
            val d3 = s.normalizedName()
            val current = snapshot.currentDevice()
            if (current != null) {
                snapshot.repository.replace(current, current.copy(displayName = d3))
            } else {
                Errors.fail(ErrorCode.Unavailable)
            }
            refreshAvatarState()
            showMessage("名称已修改")
        } catch (e: Exception) {
            stateFlow.value = stateFlow.value.copy(stage = DeviceSetupState.RenameFailure)
        }
    }

    /**
     * Acts only when the dialog closed unsaved, with no save pending, on one of the avatar stages.
     */
    fun onAvatarDialogClosed(saved: Boolean) {
        val s = stateFlow.value
        if (saved || s.pendingSave || s.stage !in listOf(DeviceSetupState.Avatar, DeviceSetupState.AvatarCrop, DeviceSetupState.AvatarReadFailure, DeviceSetupState.AvatarSaveFailure, DeviceSetupState.AvatarRestoreFailure)) return
        refreshAvatarState()
    }

    fun showMessage(s: String) {
        // Only the latest message keeps a running job, which clears it once it has been shown.
        messageJob?.cancel()
        stateFlow.value = stateFlow.value.copy(transientMessage = s)
        messageJob = viewModelScope.launch {
            // As long as a long toast shows.
            delay(3500)
            stateFlow.value = stateFlow.value.copy(transientMessage = null)
        }
    }

    /**
     * Matches by isSameDevice and returns the first saved record; null when the device is not
     * saved.
     */
    fun findDevice(kg: SavedDevice): SavedDevice? =
        avatarManager.repository.getItems().firstOrNull { it.isSameDevice(kg) }

    /**
     * From API 31 both scan and connect permissions are needed; below it fine location is. Without
     * a grant, the preference flag separates Denied from NotDetermined, and the radio reads
     * Unknown even when an adapter exists. When the radio drops from On to anything else,
     * reconnecting stops and the runtime's connections reset.
     */
    fun refreshBluetoothStatus() {
        val context = application
        val permissions = if (Build.VERSION.SDK_INT >= 31) {
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
        val granted = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        val d1 = avatarManager
        val entries = d1.states.value.values
        val permission = if (granted) {
            PermissionStatus.Allowed
        } else if (preferences.getBoolean("bluetoothPermissionRequested", false)) {
            PermissionStatus.Denied
        } else {
            PermissionStatus.NotDetermined
        }
        val radio = when {
            adapter == null -> DeviceState2.Unsupported
            !granted -> DeviceState2.Unknown
            adapter.isEnabled -> DeviceState2.On
            else -> DeviceState2.Off
        }
        val wasOn = bluetoothFlow.value.radio == DeviceState2.On
        val hasLiveSession = entries.any { it.facts?.hasContext() == true || it.state.liveLink != null }
        val canOpenContent = entries.any { it.facts?.hasContext() == true || it.state.liveLink != null }
        val connecting = entries.any { it.state.connecting }
        val deviceCount = d1.repository.getItems().size
        bluetoothFlow.value = ConnectionFacts(permission, radio, false, hasLiveSession, canOpenContent, false, connecting, deviceCount)
        if (wasOn && radio != DeviceState2.On) {
            disconnectAll()
            d1.resetConnections()
        }
        reconnector.refresh()
    }

    /**
     * The reconnector stops with started and suspended both false. The runtime's job is cancelled
     * before each session disconnects. The published states are emptied, and the receiver
     * registered in init is unregistered.
     */
    override fun onCleared() {
        val y = reconnector
        y.started = false
        y.generation += 1
        y.job?.cancel()
        y.job = null
        y.suspended = false
        cancelScanJobs()
        connectJob?.cancel()
        operationJob?.cancel()
        val d1 = avatarManager
        val sessions = d1.sessions
        d1.job.cancel()
        d1.transfers.close()
        d1.activeSession?.disconnect()
        d1.activeSession = null
        for (entry in sessions.values) {
            entry.job?.cancel()
            entry.session.disconnect()
        }
        sessions.clear()
        d1.mutableStates.value = emptyMap()
        application.unregisterReceiver(bluetoothStateReceiver)
    }

    /**
     * Static bridges for Java callers, three of which reach private steps.
     */
    companion object {
        @JvmStatic
        fun onFailure(session: Session, e: Exception) = session.handleError(e)

        // The private steps as the view model's Java callers reach them.
        @JvmStatic
        fun showContentError(session: Session, e: Exception) = session.showContentError(e)

        @JvmStatic
        fun showRecovery(session: Session, e: ProductTransferException) = session.showRecovery(e)

        @JvmStatic
        fun savePreferredConnection(session: Session, id: String) = session.rememberConnection(id)
    }
}
