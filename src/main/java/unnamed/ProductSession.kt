/*
 * Keeps one live session with a saved device and publishes everything the page shows through a
 * single MutableStateFlow, which each step replaces with a copy. User actions such as a settings
 * change, a deletion, a reorder, a power switch, a sync, an upload or a rotation each claim a
 * random UUID token through beginOperation, which refuses when another token is held. Long-running
 * helpers get lambdas that compare sessionId with that token, so they stop once the operation has
 * ended. Suspending steps are followed by checkResumed, which aborts the work once the coroutine
 * is cancelled or current() turns false. Four collectors started in init feed version, identity,
 * link-error and repository updates into SessionEventHandler, and close tears everything down
 * once.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ProductSession(
    private val initialState: SavedDevice,
    val repository: CredentialRepository,
    val context: SessionController,
    private val store: ProductFileStore,
    @JvmField internal val scope: CoroutineScope,
    private val dispatcher: StateActionFunction?,
    private val errors: ListTransformCoroutine,
    private val errorCallback: (Exception) -> Unit,
    @JvmField internal val pendingCallback: (Exception) -> Unit,
    @JvmField internal val featureFlag: () -> Boolean,
    private val deviceLink: TransferSession?,
    private val transport: ResourceUploader,
    cleanup: (Exception) -> Unit
) {
    /**
     * Once set it is never cleared: current() then stays false, and close and failed return at
     * once.
     */
    private var closed = false
    /**
     * Token of the running operation, or null when idle; endOperation clears it only for the
     * matching token.
     */
    @JvmField internal var sessionId: UUID? = null
    /**
     * Set only inside setPower's device exchange (to the controller's latest version at the start)
     * and cleared in its finally; failed reads it to decide whether a newer reply arrived during a
     * power switch.
     */
    private var lastVersion: Long? = null
    @JvmField internal var syncJob: Job? = null
    private var fetchJob: Job? = null
    /**
     * Holds the failure of the sync that a successful power-on launches; awaitJob rethrows it.
     */
    var lastError: Exception? = null
    private val clock: () -> Instant = { Instant.now() }
    private val powerClock: () -> Instant = { Instant.now() }
    /**
     * Throws IllegalStateException at construction when the controller has no owner; later checks
     * compare the live owner against this captured one.
     */
    @JvmField internal val policy: ProductOwnerContext = checkNotNull(context.owner)
    @JvmField internal var lastSeenVersion: Long = context.version
    private val disposables = ArrayList<Job>()
    @JvmField internal val stateFlow: MutableStateFlow<ProductConnectedState>

    init {
        val product = initialState.product
        val savedEntries = initialState.entries
        // True when capability bit 1 is set or fewer than 12 entries were saved; null entries
        // count as 0. For example, 12 saved entries without the bit give false, and 11 give true.
        val entriesLoaded = (product.capabilities and 1L) != 0L || (savedEntries?.size ?: 0) < 12
        stateFlow = MutableStateFlow(
            ProductConnectedState(
                initialState.deviceId, policy, context.config, initialState.configuration,
                savedEntries ?: emptyList(), null, false, entriesLoaded, false, null, null, null, null, null,
                null, null, emptyList(), featureFlag(), false, null, null
            )
        )
    }

    val stateReader: StateFlow<ProductConnectedState> = stateFlow.asStateFlow()
    val status: StateFlow<ProductConnectedState> get() = stateReader
    /** The session's state as the view model reads its storage. */
    val storage: StateFlow<ProductConnectedState> get() = stateReader
    /** The background synchronization a power-on starts. */
    val operationJob: Job get() = fetchJob ?: Job().also { it.cancel() }

    fun isConnected(): Boolean = current()

    fun currentDevice(): SavedDevice? = findActiveDevice()
    /**
     * The publisher calls back publishSettings whenever its queue changes, so the pending
     * configuration shown always reflects the queue.
     */
    private val settingsPublisher = SelectionController(::publishSettings)
    /**
     * The syncer sees the session only through these functions: whether it is current, whether an
     * operation holds a token, which action runs, and how to send or exchange a frame.
     */
    val syncer = SyncController(
        scope,
        ::current,
        { sessionId != null },
        { stateFlow.value.operation },
        { bytes: ByteArray -> sendPayload(bytes) },
        { bytes: ByteArray -> uploadPayload(bytes) },
        cleanup,
        ::failed
    )

    /**
     * Polls the device once a background sync ends (SuspendLambdaDispatcher kind 0 starts its
     * watcher): while no operation runs and the device reports status 0, its identity, battery
     * included, and its state are read afresh.
     */
    val pollLoop = PollLoop(
        scope,
        ::shouldPoll,
        { sessionId == null },
        { context.config?.status },
        { AttemptResult(AttemptStatus(context.pairSession().status)).also { checkResumed() } },
        {},
        errorCallback,
        {}
    ).also { syncer.pollLoop = it }

    init {
        // A construction check: an incompatible product or a session that is not current throws
        // before any collector starts.
        Checks.require(initialState.product.isCompatible(policy.product) && current(), BusyReason.Unavailable)
        // Every collector job is kept so that close can cancel them; they run for as long as the
        // scope does.
        disposables += scope.launch { synchronizeLoop() }
        disposables += scope.launch { pollLoop() }
        disposables += scope.launch { retryLoop() }
        disposables += scope.launch { watchLoop() }
    }

    /**
     * Readiness is followed by the usual cancellation and currency check, so a caller never
     * resumes into a closed session.
     */
    suspend fun awaitSettings() = context.awaitReady().also { checkResumed() }

    /**
     * The check after the exchange turns a reply that arrives after closing or cancellation into a
     * failure instead of a result.
     */
    suspend fun uploadPayload(bytes: ByteArray): ByteArray {
        val response = context.link.exchange(bytes, ScheduleProtocol::accepts)
        checkResumed()
        return response
    }

    /**
     * Builds the configuration the page should show: the device's current configuration with every
     * sent and then every pending queued change replayed in order, so a later change of the same
     * field wins. The result is null when there is no configuration or the session is not current.
     */
    fun publishSettings() {
        var configuration = context.config
        val state = stateFlow.value
        val pending: PendingConfiguration?
        if (configuration != null) {
            if (!current()) {
                configuration = null
            }
            if (configuration != null) {
                val queue = settingsPublisher.queue
                val updates = queue.sent + queue.pending
                var result = PendingConfiguration(
                    configuration.mode, configuration.primaryValues, configuration.secondaryValues,
                    configuration.level, configuration.timeout, configuration.alternateLevel,
                    configuration.sleepState, configuration.flags
                )
                for (update in updates) {
                    result = when (val change = update.change) {
                        is ChangeTimeout -> result.copy(timeout = change.timeout)
                        is ChangeFlag -> if (change.alternate) {
                            result.copy(alternateLevel = change.level)
                        } else {
                            result.copy(level = change.level)
                        }
                        is LightScheme -> {
                            // Both lists are indexed by mode, so set throws
                            // IndexOutOfBoundsException when a list is shorter than mode+1. Mode 1
                            // leaves both lists untouched; mode 2 or 3 replaces index mode in
                            // both; any other mode replaces only the primary list.
                            val primary = ArrayList(result.primaryValues)
                            if (change.mode != 1) {
                                primary[change.mode] = change.palette
                            }
                            val secondary = ArrayList(result.secondaryValues)
                            if (change.mode in 2..3) {
                                secondary[change.mode] = change.color
                            }
                            result.copy(mode = change.mode, primaryValues = primary, secondaryValues = secondary)
                        }
                        else -> result
                    }
                }
                pending = result
            } else {
                pending = null
            }
        } else {
            pending = null
        }
        // The copy is made from the state read at the start of the method.
        stateFlow.value = state.copy(pendingConfiguration = pending)
    }

    /**
     * A Busy conflict means the device did not run the command, so it is rethrown as
     * DeviceOperationNotExecutedException; reportError keeps the session open for that type. Any
     * other failure passes through unchanged.
     */
    suspend fun sendPayload(bytes: ByteArray) {
        try {
            context.sendRaw(bytes)
        } catch (error: ConflictException) {
            if (error.reason == BusyReason.Busy) {
                throw DeviceOperationNotExecutedException()
            }
            throw error
        }
    }

    suspend fun applyChange(change: ColorScheme) {
        checkResumed()
        // A change may join a settings operation that is already running; in that case it is only
        // queued and the method returns after notifying the publisher.
        Checks.require(sessionId == null || stateFlow.value.operation == Action.Settings, BusyReason.Busy)
        Checks.require(stateFlow.value.canEditSettings(), BusyReason.Unavailable)
        val configuration = context.config ?: throw ConflictException(BusyReason.Unavailable, null)
        Checks.require(configuration.sleepState == 0, BusyReason.Sleeping)
        if (sessionId == null) {
            // Changes left over from an earlier failed attempt are cleared only when a fresh
            // operation is about to start.
            stateFlow.value = stateFlow.value.copy(changes = emptyList())
        }
        val queue = settingsPublisher.queue
        // Validation runs against the device's current level before anything is queued, so an
        // invalid change never reaches the queue.
        change.validate(configuration.level)
        val update = QueuedChange(UUID.randomUUID(), change)
        // A new change replaces any queued change of the same kind.
        queue.pending = queue.pending.filter { it.change.theme != change.theme } + update
        settingsPublisher.onChanged()
        // The running settings operation owns the queue, so this caller neither starts nor waits
        // for a flush.
        if (sessionId != null) return
        // beginOperation may still throw Busy here if another kind of operation began since the
        // check above.
        val token = beginOperation(Action.Settings)
        try {
            syncer.awaitIdle()
            checkResumed()
            // The flush keeps sending while this token is current; each confirmed configuration
            // goes through persistConfiguration.
            settingsPublisher.flush(
                { sessionId == token },
                { bytes: ByteArray -> sendPayload(bytes) },
                { current() },
                { awaitSettings() },
                { bytes: ByteArray -> uploadPayload(bytes) },
                ::persistConfiguration,
                { error: Exception -> reportError(error) },
                { _, _ -> }
            )
        } catch (error: Exception) {
            val state = stateFlow.value
            // The sent and pending changes are exposed in state.changes so the page can show what
            // may not have applied. When the device was busy nothing ran, so the list is empty.
            val changes = if (error !is DeviceOperationNotExecutedException) {
                (queue.sent + queue.pending).map { it.change }
            } else {
                emptyList()
            }
            stateFlow.value = state.copy(changes = changes)
            // Emptying both queues and notifying the publisher makes the pending configuration
            // fall back to the device's own values.
            queue.pending = emptyList()
            queue.sent = emptyList()
            settingsPublisher.onChanged()
            reportError(error)
            throw error
        } finally {
            endOperation(token)
        }
    }

    /**
     * Waits for the sync launched after power-on, then rethrows that sync's stored failure, if
     * any, to the caller.
     */
    suspend fun awaitJob() {
        fetchJob?.join()
        coroutineContext.ensureActive()
        val error = lastError
        if (error != null) {
            throw error
        }
        checkResumed()
    }

    /**
     * Requires a current and idle session; clearing reorderError and failure means each new
     * operation starts without earlier error text.
     */
    fun beginOperation(action: Action): UUID {
        Checks.require(current(), BusyReason.Unavailable)
        Checks.require(sessionId == null, BusyReason.Busy)
        val token = UUID.randomUUID()
        sessionId = token
        stateFlow.value = stateFlow.value.copy(operation = action, reorderError = null, failure = null)
        return token
    }

    /**
     * A saved key is usable only while the list is editable, loaded and confirmed, the device is
     * awake (sleepState 0) and the key still matches the owner and the entries.
     */
    fun matchesKey(key: KeyedRef2): Boolean {
        if (current()) {
            val state = stateFlow.value
            if (state.editable && state.entriesLoaded && state.entriesConfirmed) {
                val configuration = context.config
                if (configuration != null && configuration.sleepState == 0 &&
                    key.matches(context.owner, state.entries)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called after suspension points: it throws on cancellation, and throws Unavailable once the
     * session is closed or the device becomes unusable.
     */
    suspend fun checkResumed() {
        coroutineContext.ensureActive()
        Checks.require(current(), BusyReason.Unavailable)
    }

    /**
     * Separates a device going to sleep from a real failure. When the owner still matches, the
     * device is usable and sleepState is 2 or 4, a disconnect, an Unavailable conflict or a
     * Timeout that came with an expected reply saves the configuration to the record, marks the
     * state superseded and closes without an error.
     */
    fun failed(error: Exception) {
        if (closed) return
        val controller = context
        val configuration = controller.config
        val response = controller.link.lastResponse
        val ownerMatches = policy.matches(controller.owner)
        var expectedResponse = false
        val deviceAsleep = ownerMatches && hasUsableDevice() &&
            listOf<Int?>(2, 4).contains(configuration?.sleepState)
        val since = lastVersion
        // A reply counts as expected only during setPower's window, only when a newer version
        // arrived since it began, and only when the last reply was not an error.
        if (since != null && controller.latestVersion > since && response != null) {
            val payload = response.payload
            if (!response.isError) {
                val matched = when (response.command) {
                    // Command 8 matches a missing payload or exactly three bytes reading 165, 8
                    // and then 0 or 2 (compared as unsigned values); command 33 matches a missing
                    // payload or one that parses. Any other command never matches.
                    8 -> payload == null || payload.size == 3 && (payload[0].toInt() and 0xff) == 165 &&
                        (payload[1].toInt() and 0xff) == 8 && listOf(0, 2).contains(payload[2].toInt() and 0xff)
                    33 -> if (payload != null) {
                        runCatching { parseStatusPayload(payload) }.isSuccess
                    } else {
                        true
                    }
                    else -> false
                }
                if (matched) {
                    expectedResponse = true
                }
            }
        }
        if (deviceAsleep) {
            if (error is DeviceDisconnectedException || error is ConflictException &&
                (error.reason == BusyReason.Unavailable || error.reason == BusyReason.Timeout && expectedResponse)
            ) {
                try {
                    val activeDevice = findActiveDevice() ?: throw ConflictException(BusyReason.Unavailable, null)
                    repository.update(activeDevice, activeDevice.copy(configuration = configuration))
                    stateFlow.value = stateFlow.value.copy(savedConfiguration = configuration, superseded = true)
                    close(null)
                } catch (failure: Exception) {
                    // If saving the record fails, the session still closes, but with that failure
                    // exposed in the state.
                    close(failure)
                }
                return
            }
        }
        // Every other case closes the session with the original error.
        close(error)
    }

    /**
     * Checked on every step: the session is open, the link is ready, the owner is unchanged and
     * the saved device is still usable.
     */
    fun current(): Boolean {
        return !closed && context.link.isReady() && policy.matches(context.owner) && hasUsableDevice()
    }

    /**
     * Deletes one schedule entry. With a usable key, deleteWithKey rechecks the token and the key
     * on each step; without one, the list is first reloaded from the device and the plain delete
     * is used.
     */
    suspend fun processQueue(item: ScheduleEntry) {
        checkResumed()
        Checks.require(stateFlow.value.canModify(), BusyReason.Unavailable)
        val entries = stateFlow.value.entries
        val key = stateFlow.value.key?.takeIf { matchesKey(it) }
        val token = beginOperation(Action.Deletion)
        try {
            try {
                syncer.awaitIdle()
                checkResumed()
                if (key == null) {
                    context.reload()
                    checkResumed()
                }
                val remaining = if (key != null) {
                    ScheduleProtocol.deleteWithKey(
                        item,
                        entries,
                        { sessionId == token && matchesKey(key) },
                        { current() },
                        { bytes: ByteArray -> uploadPayload(bytes) }
                    )
                } else {
                    ScheduleProtocol.delete(
                        item,
                        entries,
                        { current() },
                        { bytes: ByteArray -> uploadPayload(bytes) }
                    )
                }
                checkResumed()
                // The quiet publish leaves the key as applyResult computed it for the new list.
                publishList(remaining, true)
                try {
                    // A failure to write the local copy is only passed to errorCallback; the
                    // deletion still counts as done.
                    store.write(initialState.product.id, remaining)
                } catch (error: Exception) {
                    errorCallback(error)
                }
            } catch (error: Exception) {
                // On a partial deletion, the entries the exception carries are published
                // non-quietly, which drops the key, and the original error is still reported and
                // rethrown. A failure while publishing replaces it.
                if (error is PartialDeletionException) {
                    try {
                        checkResumed()
                        publishList(error.entries, false)
                    } catch (failure: Exception) {
                        reportError(failure)
                        throw failure
                    }
                }
                reportError(error)
                throw error
            }
        } finally {
            endOperation(token)
        }
    }

    /**
     * A link-level error is handed to failed first, which may close the session or mark it
     * superseded; a superseded session ignores further errors.
     */
    fun reportError(error: Exception) {
        val link = context.link
        val linkError = link.monitor.error.value
        if (linkError != null) {
            failed(linkError)
        }
        if (stateFlow.value.superseded) {
            return
        }
        // Precedence groups the first five tests together: errors outside the recoverable set
        // close the session, as do cancellation, a link that is not ready or an unusable device. A
        // Busy conflict on a ready link is only recorded as failure, while a RetryException with
        // retryCount 2 closes the session.
        if (error !is DeviceOperationNotExecutedException && error !is PartialDeletionException &&
            error !is PartialReorderException &&
            (error !is RetryException || error.retryCount != 0) &&
            (error !is ConflictException || !setOf(BusyReason.Busy, BusyReason.Sleeping).contains(error.reason)) ||
            error is CancellationException || !link.isReady() || !hasUsableDevice()
        ) {
            close(error)
            return
        }
        stateFlow.value = stateFlow.value.copy(failure = error)
    }

    fun endOperation(token: UUID) {
        // A stale token does nothing, so an operation that finishes after close or after a newer
        // operation cannot clear their state.
        if (sessionId != token) return
        sessionId = null
        stateFlow.value = stateFlow.value.copy(operation = null, operationStep = null, operationProgress = null)
    }

    /**
     * Merges a device reading into both the saved record and the state. Entries are saved, and
     * entriesUpdatedAt stamped, only when editable; otherwise the record keeps its previous
     * entries and time.
     */
    fun applyResult(update: ConfigurationUpdate) {
        Checks.require(current() && policy.matches(update.owner), BusyReason.Unavailable)
        val activeDevice = findActiveDevice() ?: throw ConflictException(BusyReason.Unavailable, null)
        val entries = update.entries
        val editable = update.editable
        val owner = update.owner
        val savedEntries = if (editable) entries else null
        val product = owner.product
        val merged = activeDevice.copy(
            product = product,
            configuration = update.configuration,
            entries = savedEntries ?: activeDevice.entries,
            entriesUpdatedAt = if (savedEntries != null) clock() else activeDevice.entriesUpdatedAt
        )
        repository.update(activeDevice, merged)
        val state = stateFlow.value
        val nextEntries = entries ?: state.entries
        val timing = update.timing ?: state.timing
        // A reading without entries keeps the earlier loaded flag; one with entries is loaded only
        // if complete.
        val loaded = if (entries == null) state.entriesLoaded else update.isComplete()
        // A key is built only from a complete, editable list on a product with capability bit 1.
        val key = if (entries != null && editable && update.isComplete() &&
            (product.capabilities and 1L) != 0L
        ) {
            KeyedRef2(owner, entries)
        } else {
            null
        }
        stateFlow.value = state.copy(
            owner = update.owner,
            configuration = update.configuration,
            savedConfiguration = merged.configuration,
            entries = nextEntries,
            timing = timing,
            editable = update.editable,
            entriesLoaded = loaded,
            // The device's list as read settles what transfers left: a complete list confirms it.
            entriesConfirmed = if (entries == null) state.entriesConfirmed else loaded,
            key = key,
            featureEnabled = featureFlag()
        )
    }

    /**
     * Entries are forwarded only while the state is editable and the device is awake. The key that
     * applyResult builds is then replaced by the key held beforehand, kept only if it still
     * matches the owner and the new entries; otherwise it is null.
     */
    fun persistConfiguration(configuration: ProductConfiguration) {
        val owner = context.owner ?: throw ConflictException(BusyReason.Unavailable, null)
        val editable = stateFlow.value.editable && configuration.sleepState == 0
        val key = stateFlow.value.key
        applyResult(
            ConfigurationUpdate(
                owner,
                configuration,
                if (editable) stateFlow.value.entries else null,
                stateFlow.value.timing,
                editable
            )
        )
        stateFlow.value = stateFlow.value.copy(
            key = if (key != null && editable && key.matches(context.owner, stateFlow.value.entries)) key else null
        )
    }

    fun publishList(list: List<ScheduleEntry>, quiet: Boolean) {
        Checks.require(current(), BusyReason.Unavailable)
        val owner = checkNotNull(context.owner)
        val configuration = context.config ?: throw ConflictException(BusyReason.Unavailable, null)
        // Editability follows the device being awake (sleepState 0), and the current timing is
        // carried over unchanged.
        applyResult(ConfigurationUpdate(owner, configuration, list, stateFlow.value.timing, configuration.sleepState == 0))
        // A non-quiet publish, as used for partial results, drops the key so later edits reload
        // the list first.
        if (!quiet) {
            stateFlow.value = stateFlow.value.copy(key = null)
        }
    }

    fun hasUsableDevice(): Boolean {
        val device = findActiveDevice() ?: return false
        // A device is unusable while any forget, unbind, recovery or reset-claim step is
        // outstanding on its record.
        return !device.awaitingSystemForget &&
            device.unbindPhase == null &&
            !device.recoveryPending &&
            !device.resetClaimPending &&
            device.resetClaimAddress == null
    }

    suspend fun moveItem(fromId: Int, toId: Int, current: List<ScheduleEntry>) {
        checkResumed()
        // The caller's list must equal the state's entries, so a reorder based on a stale list is
        // rejected as Unavailable.
        Checks.require(stateFlow.value.canModify() && current == stateFlow.value.entries, BusyReason.Unavailable)
        val index = current.indexOfFirst { it.id == fromId }
        // toId is used as a target index. For example, ids [5, 7, 9] with fromId 9 and toId 0 give
        // index 2, and next becomes [9, 5, 7].
        Checks.requireArgument(index >= 0 && toId >= 0 && toId < current.size)
        if (index == toId) return

        val key = stateFlow.value.key?.takeIf { matchesKey(it) }
        val token = beginOperation(Action.Reordering)
        val value = stateFlow.value
        val next = ArrayList(current)
        next.add(toId, next.removeAt(index))
        // The moved order is shown at once through reorderedEntries, before the device confirms
        // it.
        stateFlow.value = value.copy(reorderedEntries = next)
        try {
            try {
                syncer.awaitIdle()
                checkResumed()
                if (key == null) {
                    context.reload()
                    checkResumed()
                }
                // The reorder stops once the token is replaced or, when a key is used, once the
                // key no longer matches.
                val reordered = ScheduleReordering.reorder(
                    fromId,
                    toId,
                    current,
                    key != null,
                    { sessionId == token && (key == null || matchesKey(key)) },
                    { bytes: ByteArray -> uploadPayload(bytes) },
                    { awaitSettings() }
                )
                checkResumed()
                publishList(reordered, true)
            } catch (error: Exception) {
                if (error is PartialReorderException) {
                    try {
                        checkResumed()
                        publishList(error.entries, false)
                    } catch (failure: Exception) {
                        reportError(failure)
                        throw failure
                    }
                }
                val state = stateFlow.value
                // A busy device gets the Busy conflict text, a partial reorder its own message,
                // and anything else a fixed text.
                val message = if (error !is DeviceOperationNotExecutedException) {
                    if (error is PartialReorderException) {
                        error.displayMessage
                    } else {
                        "\u987a\u5e8f\u5f85\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5"
                    }
                } else {
                    ConflictException(BusyReason.Busy, null).displayText()
                }
                stateFlow.value = state.copy(reorderError = message)
                reportError(error)
                throw error
            }
        } finally {
            // The optimistic order is cleared only while this operation still owns the token;
            // close already clears it.
            if (sessionId == token) {
                stateFlow.value = stateFlow.value.copy(reorderedEntries = null)
            }
            endOperation(token)
        }
    }

    /**
     * Runs once. closed is set first so current() fails for any work still running. The jobs are
     * then cancelled, the link is disconnected and the live fields are cleared; entries and the
     * saved configuration stay, and failure carries the cause, null for a normal end.
     */
    fun close(error: Exception?) {
        if (closed) return
        closed = true
        sessionId = null
        fetchJob?.cancel()
        syncer.cancelJobs()
        syncJob?.cancel()
        syncJob = null
        context.disconnect()
        val current = stateFlow.value
        stateFlow.value = current.copy(
            owner = null,
            configuration = null,
            editable = false,
            key = null,
            operation = null,
            operationStep = null,
            operationProgress = null,
            pendingConfiguration = null,
            reorderedEntries = null,
            failure = error
        )
        // The collectors are cancelled last, including the one that may be running this call.
        disposables.forEach { it.cancel() }
    }

    fun findActiveDevice(): SavedDevice? {
        // Looks the record up again in the repository each time, so changes made elsewhere to the
        // device's record are seen.
        return repository.devices().firstOrNull { it.isSameDevice(initialState) }
    }

    suspend fun setPower(on: Boolean) {
        checkResumed()
        // The feature flag is read afresh before the checks, so a flag turned off blocks both
        // directions.
        stateFlow.value = stateFlow.value.copy(featureEnabled = featureFlag())
        val state = stateFlow.value
        // Power-on needs the device off and ready, no running operation and the feature enabled;
        // power-off needs only the device on and the feature enabled.
        Checks.require(
            if (on) {
                state.isOff() && state.isReady() && state.operation == null && state.featureEnabled
            } else {
                state.isOn() && state.featureEnabled
            },
            BusyReason.Unavailable
        )
        val token = beginOperation(if (on) Action.PowerOn else Action.PowerOff)
        var startWatch = on
        try {
            syncer.awaitIdle()
            checkResumed()
            // The version at the start lets failed recognise an expected reply during this switch.
            lastVersion = context.latestVersion
            val result = switchPower(
                on,
                policy.product,
                { sessionId == token },
                { bytes: ByteArray -> sendPayload(bytes) },
                { awaitSettings() },
                { bytes: ByteArray -> uploadPayload(bytes) },
                { stateFlow.value.isOn() == on },
                { current() },
                powerClock
            )
            checkResumed()
            persistConfiguration(result.configuration)
        } catch (error: Exception) {
            val linkError = context.link.monitor.error.value
            if (linkError != null) {
                failed(linkError)
            }
            // When failed has already treated the error as the device going to sleep, the error is
            // swallowed and no sync is started.
            if (!stateFlow.value.superseded) {
                reportError(error)
                throw error
            }
            startWatch = false
        } finally {
            lastVersion = null
            endOperation(token)
        }
        // After a successful power-on, a sync runs in the background with force on and the
        // tolerant retry rule; its failure is stored in lastError instead of being thrown.
        if (startWatch) {
            Checks.require(current(), BusyReason.Unavailable)
            val job = fetchJob
            val idle = sessionId == null && (job == null || !job.isActive)
            Checks.require(idle, BusyReason.Busy)
            lastError = null
            fetchJob = scope.launch {
                try {
                    synchronize(true, true)
                } catch (error: Exception) {
                    lastError = error
                }
            }
        }
    }

    suspend fun synchronize(force: Boolean, tolerateRetry: Boolean) {
        checkResumed()
        val token = beginOperation(Action.Synchronization)
        try {
            confirmOperation(token, force)
        } catch (error: Exception) {
            // With tolerateRetry, a RetryException with code 2 and retryCount 0 is not reported,
            // so the session stays unchanged, but it is still rethrown to the caller.
            if (!tolerateRetry || error !is RetryException || error.code != 2 || error.retryCount != 0) {
                reportError(error)
            }
            throw error
        } finally {
            endOperation(token)
        }
    }

    suspend fun confirmOperation(token: UUID, force: Boolean) {
        syncer.awaitIdle()
        checkResumed()
        // Editability, confirmation and the key are cleared before reading, so no keyed edit can
        // use the list while it is being replaced.
        stateFlow.value = stateFlow.value.copy(editable = false, entriesConfirmed = false, key = null)
        ProductSync(context).synchronize(
            policy.product,
            { sessionId == token },
            force,
            { update: ConfigurationUpdate -> if (sessionId == token) applyResult(update) },
            { _, _ -> }
        )
    }

    /**
     * Uploads a resource over deviceLink, which must exist and be ready. Progress is written
     * through the tracker, which goes through updateSessionState with this token.
     */
    suspend fun uploadFile(name: String, file: ResourceFile, step: UploadStep): UploadResult {
        checkResumed()
        Checks.require(stateFlow.value.canModify(), BusyReason.Unavailable)
        val link = deviceLink ?: throw ConflictException(BusyReason.Unavailable, null)
        Checks.require(link.state.value.isReady(), BusyReason.Unavailable)
        val owner = context.owner ?: throw ConflictException(BusyReason.Unavailable, null)
        val token = beginOperation(Action.Upload)
        stateFlow.value = stateFlow.value.copy(upload = UploadState(0.0, true, false, null))
        val tracker = UploadProgressTracker(this, token, link, transport, step)
        try {
            try {
                val result = ResourceUpload.upload(owner, name, file, tracker)
                updateSessionState(token) { it.copy(active = false, done = true, result = result) }
                return result
            } catch (error: Exception) {
                // A disconnect or an Unavailable conflict stays Interrupted. Otherwise a busy
                // device gives Busy, an upload failure its own reason, and a transfer still
                // pending on the link gives Unconfirmed.
                var reason = UploadFailure.Interrupted
                if (error !is DeviceDisconnectedException &&
                    (error !is ConflictException || error.reason != BusyReason.Unavailable)
                ) {
                    if (error is DeviceOperationNotExecutedException) {
                        reason = UploadFailure.Busy
                    } else if (error is UploadFailedException) {
                        reason = error.reason
                    } else if (link.state.value.pending != null) {
                        reason = UploadFailure.Unconfirmed
                    }
                }
                reportError(error)
                val value = stateFlow.value
                val upload = stateFlow.value.upload
                stateFlow.value = value.copy(
                    upload = upload?.copy(active = false, done = false, result = UploadFailed(reason))
                )
                throw error
            }
        } finally {
            endOperation(token)
            // The device stored the content, so its list is read again as a state change starts it.
            if (stateFlow.value.upload?.outcome is UploadResult && syncJob == null && isConnected()) {
                // syncJob being non-null blocks a second reload job.
                syncJob = scope.launch(block = MediaLoadingContinuation(this, null))
            }
        }
    }

    fun updateSessionState(id: UUID, transform: (UploadState) -> UploadState) {
        // Updates are dropped once the session is not current or the token has changed, so late
        // progress cannot overwrite a newer state.
        if (current() && sessionId == id) {
            val upload = stateFlow.value.upload
            if (upload != null) {
                stateFlow.value = stateFlow.value.copy(upload = transform(upload))
            }
        }
    }

    // ── The background sync in its compiled form (SuspendLambdaDispatcher kind 0) ──

    /** The background sync under its compiled name. */
    suspend fun awaitSettings(force: Boolean, tolerateRetry: Boolean) = synchronize(force, tolerateRetry)

    /** Polling goes on while the session is open and current. */
    fun shouldPoll(): Boolean = !closed && current()

    /** The device's state reports, by their version: the latest state is applied and synchronized. */
    private suspend fun synchronizeLoop() {
        context.versionView.collect { SessionEventHandler(this, 3).invoke(it) }
    }

    /** The identity the device reports: its battery is kept on the saved record. */
    private suspend fun pollLoop() {
        context.sessionView.filterNotNull().collect { SessionEventHandler(this, 2).invoke(it) }
    }

    /** The link's failure ends the session. */
    private suspend fun retryLoop() {
        context.link.monitor.error.filterNotNull().collect { SessionEventHandler(this, 1).invoke(it) }
    }

    /** The saved devices: the session closes once its device is no longer usable. */
    private suspend fun watchLoop() {
        repository.loadState.collect { SessionEventHandler(this, 0).invoke(it) }
    }

    companion object {
        /** A delete's read of the content list the device holds now (SessionReadReference), as Java calls it. */
        @JvmStatic
        suspend fun awaitSettings(session: ProductSession): List<ProductMediaEntry> =
            session.context.reload().also { session.checkResumed() }

        /** Sends a command frame (sendPayload), as a frame calls it with its continuation. */
        @JvmStatic
        fun write(session: ProductSession, command: ByteArray, continuation: Any?): Any? =
            suspend { session.sendPayload(command) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** The session's upload end (SuspendCallAdapter's kind 5). */
    val client: UploadClient get() = UploadClient(UploadChannel(this))

    /** Turns the display a quarter clockwise or back, as ResumableJob's kind 1 runs it. */
    suspend fun rotate(clockwise: Boolean) {
        checkResumed()
        val token = beginOperation(Action.Settings)
        suspendCoroutineUninterceptedOrReturn<Any?> { ResumableJob(this, clockwise, token, null).h(null, it) }
    }

    /** Held while a display command (ResumableJob's kind 1) runs; finish releases it. */
    @JvmField internal val lock = Mutex()

    /** Between a command's steps: fails once the job is cancelled or the session stops being current. */
    fun awaitIdle(continuation: Any?): Any? {
        (continuation as Continuation<*>).context.ensureActive()
        // Returning Unit tells the caller to continue without suspending.
        Checks.require(current(), BusyReason.Unavailable)
        return Unit
    }

    /** Applies the state the device answered a command with, to the link and the page. */
    fun handleResponse(state: ChannelState2) {
        // The answered state is applied to the link's session first, then persisted to the record
        // and the page.
        context.applyState(context.requireSession(), state)
        persistConfiguration(state)
    }

    /** Ends the command's operation and lets the next command in. */
    fun finish(token: UUID) {
        // Unlocking only when locked avoids the IllegalStateException that Mutex.unlock throws on
        // an unlocked mutex.
        endOperation(token)
        if (lock.isLocked) lock.unlock()
    }
}
