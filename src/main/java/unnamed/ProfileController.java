/*
 * Keeps the state of a device demo flow in one store and exposes the actions a screen calls:
 * picking devices, opening and closing modals, renaming, avatar restore and crop, unbinding,
 * scanning and per-device sync transfers. Each action reads a fresh ProductDemoFlowState through
 * getState, checks guards such as busy, ended, connected or an existing sync entry, then writes a
 * copied state through stateStore.i or hands a reducer to dispatch. Changes to mediaRepo's devices
 * go through runSafely, which runs the change, reconciles the state with mediaRepo.state and turns
 * any exception into an error message. Foreground work lives in pendingJob, per-target sync work
 * in activeJobs, and operationId is regenerated whenever foreground work is superseded. tryExit
 * cancels all of it and closes the session.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class ProfileController {
    /**
     * Single foreground job (scan, unbind or crop); starting one of these, resetState, tryExit and
     * startCrop cancel the previous one first.
     */
    public Job pendingJob;
    /**
     * Job of the latest status-message task, cancelled when a newer message replaces it.
     */
    public Job statusJob;
    public boolean editing;
    public String statusText;
    public final DemoSession mediaRepo;
    public final FirmwareUpdater transferState;
    public final ProductDemoSyncPolicy config;
    public final oe0 defaultValueProvider;
    public final CoroutineScope scope;
    /**
     * Every read goes through getState, which asks this store for its current value, so no copy of
     * the state is cached in this class.
     */
    public final cy2 stateStore;
    public final uj2 stateFlow;
    /**
     * Replaced with a new random id whenever foreground work starts or is discarded; scan, unbind
     * and crop tasks receive the id that was current when they were launched.
     */
    public UUID operationId;
    /**
     * Sync jobs keyed by ProductDemoTarget; startTransfer adds entries and removeTransfer removes
     * and cancels them.
     */
    public final LinkedHashMap activeJobs;

    public ProfileController(DemoSession mediaRepo, FirmwareUpdater transferState, ProductDemoSyncPolicy config, CoroutineScope holder) {
        DefaultValueProvider currentTimeSupplier = DefaultValueProvider.DEFAULT;
        this.mediaRepo = mediaRepo;
        this.transferState = transferState;
        this.config = config;
        this.defaultValueProvider = currentTimeSupplier;
        CoroutineContext coroutineContext = holder.getCoroutineContext();
        // The holder's Job, possibly null, is passed to e03, and fo.f builds this controller's
        // scope from the combined context; tryExit later hands scope to fo.y.
        Job parentJob = (Job) coroutineContext.get(Job.Key);
        scope = fo.f(coroutineContext.plus(new e03(parentJob)));

        EmptySet emptySet = EmptySet.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        ProductDemoSnapshot productDemoSnapshot = mediaRepo.state;
        CacheRepository cacheRepository = new CacheRepository(14);
        // Initial state starts from the session's current snapshot with empty sets and maps, so no
        // device is connected, syncing or marked as synced.
        stateStore = zf3.q(new ProductDemoFlowState(productDemoSnapshot, cacheRepository, null, null, null, false, null, null, false, null, emptySet, emptyMap, emptyMap, emptyMap, false, false, false, emptySet, 0d, false, false, null, null, null, false));
        stateFlow = new uj2(stateStore);
        // A random id from the start, so it never equals a null id held elsewhere.
        operationId = UUID.randomUUID();
        activeJobs = new LinkedHashMap();
    }

    /**
     * Converts a stage's progress into an overall fraction and applies it only if the given sync
     * generation is still the current one for the target.
     */
    public static final void updateProgress(ProfileController profileController, ProductDemoTarget target, UUID generation, double stageProgress, int unit, int bytesTotal) {
        // The floored part of stageProgress times bytesTotal is added to unit and divided by
        // config.totalUnits, capped below 1. Example: 0.5, 10, 3 and 20 units give (5 + 3) / 20 =
        // 0.4; with 8 units the raw 1.0 is capped to 0.99.
        double chunkProgress = Math.min(0.99d, (Math.floor(stageProgress * bytesTotal) + unit) / profileController.config.totalUnits);
        // Stale calls from a replaced sync are dropped inside updateIfCurrent because their
        // generation no longer matches.
        profileController.updateIfCurrent(target, generation, new FractionUpdateFunction(chunkProgress, 1));
    }

    /**
     * Opens the modal for whatever target is already selected, with all of updateMode's guards.
     */
    public static void showModal(ProfileController controller, DemoModal modal) {
        controller.updateMode(modal, controller.getState().target);
    }

    /**
     * Turning editing off while the flow is returning from a sync finishes that return by
     * navigating back to the device list.
     */
    public final void setEditing(boolean enabled) {
        editing = enabled;
        if (!enabled && getState().returningFromSync && !getState().ended) {
            ProductDemoFlowState state = getState();
            state.getClass();
            // The navigation entry for the Devices resource replaces the current one in the copy.
            ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, state.navigation.lookup(ResourceKey.Devices), null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33488893);
            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, updated);
        }
    }

    /**
     * Compares each connected device in the stored snapshot with the same device in mediaRepo's
     * current snapshot and marks changed ones as needing a new sync, then stores the new snapshot
     * in one reducer step.
     */
    public final void reconcileMediaState() {
        ProductDemoFlowState state = getState();
        ProductDemoSnapshot oldMs = state.snapshot;
        ProductDemoSnapshot newMs = mediaRepo.state;
        Iterable iterable = newMs.devices;

        // Targets of every device in the new snapshot, passed to the reducer as the set of
        // available targets.
        ArrayList arrayList = new ArrayList(fo.A(iterable));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DeviceRecord value = (DeviceRecord) iterator.next();
            arrayList.add(value.target);
        }

        Set availableTargets = eo.d1(arrayList);
        Map updatedPendingSync = getState().lastSync;
        updatedPendingSync.getClass();

        // Mutable copy of lastSync so entries can be replaced without touching the map held by the
        // current state.
        Map currentMap = new LinkedHashMap(updatedPendingSync);
        Set<ProductDemoTarget> connected = (Set<ProductDemoTarget>) getState().connected;
        Iterator ki = connected.iterator();
        while (ki.hasNext()) {
            ProductDemoTarget connectedTarget = (ProductDemoTarget) ki.next();
            // First device in the old snapshot with the same target; null when the device is new
            // or absent.
            Iterator oi = oldMs.devices.iterator();
            DeviceRecord currentDevice = null;
            while (true) {
                if (oi.hasNext()) {
                    Object obj = oi.next();
                    DeviceRecord deviceRecord = (DeviceRecord) obj;
                    if (deviceRecord.target.equals(connectedTarget)) {
                        currentDevice = (DeviceRecord) obj;
                        break;
                    }
                } else {
                    break;
                }
            }

            Iterator newIt = newMs.devices.iterator();
            DeviceRecord updatedDevice = null;
            while (true) {
                if (newIt.hasNext()) {
                    Object next = newIt.next();
                    DeviceRecord deviceRecord = (DeviceRecord) next;
                    if (deviceRecord.target.equals(connectedTarget)) {
                        updatedDevice = deviceRecord;
                        break;
                    }
                } else {
                    break;
                }
            }

            // Only devices present in both snapshots, with no sync running and with an existing
            // lastSync entry, are checked; a device never synced keeps having no entry.
            if (currentDevice != null && updatedDevice != null && !getState().sync.containsKey(connectedTarget) && currentMap.containsKey(connectedTarget)) {
                // a changed profile or media list on a device that is not soft-off needs a new sync
                if (!currentDevice.settings.softOff && !updatedDevice.settings.softOff
                        && (!currentDevice.settings.equals(updatedDevice.settings) || !fo0.C(currentDevice.media, updatedDevice.media))) {
                    // Replacing the lastSync value with defaultValueProvider.b() is how the change
                    // is recorded; the key set stays the same.
                    currentMap.put(connectedTarget, defaultValueProvider.b());
                }
            }
        }
        // Snapshot, available targets and updated map reach the state together, even when no
        // device changed.
        dispatch(new LambdaDispatcher2(newMs, availableTargets, currentMap, 24));
    }

    /**
     * Renames the selected device through runSafely and reports the outcome as a status message or
     * a RenameFailure modal.
     */
    public final void renameItem(String newName) {
        // Throws NullPointerException for a null name before any state is read.
        newName.getClass();
        DeviceRecord currentDevice = getState().findTargetItem();
        // Nothing happens without a selected device that the state allows to be selected.
        if (currentDevice != null && getState().canSelect(currentDevice)) {
            DispatchRunnable cmd = new DispatchRunnable(this, currentDevice, newName, 20);
            // On failure, runSafely has already stored its generic error message. The
            // RenameFailure modal takes its place: the copy clears the message, which the demo
            // surface would show instead of any modal.
            if (runSafely(cmd)) {
                // A successful rename drops any foreground operation and then shows a fixed status
                // text.
                resetState();
                String msg = "名称已修改";
                setStatusMessage(msg);
            } else {
                if (!getState().ended) {
                    ProductDemoFlowState state = getState();
                    ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, null, DemoModal.RenameFailure, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 29360119);
                    cy2 stateStore = this.stateStore;
                    stateStore.getClass();
                    stateStore.i(null, update);
                }
            }
        }
    }

    /**
     * Gives the selected device a new avatar version while the Avatar or AvatarRestoreFailure
     * modal is open; accepting the failure modal lets a failed restore be retried from there.
     */
    public final void restoreAvatar() {
        DemoModal[] arr = new DemoModal[2];
        arr[0] = DemoModal.Avatar;
        arr[1] = DemoModal.AvatarRestoreFailure;

        DeviceRecord deviceRecord = getState().findTargetItem();
        if (deviceRecord != null) {
            Iterable modals = (Iterable) Arrays.asList(arr);
            if (eo.C0(modals, getState().modal)) {
                // A device without avatarKey has nothing to restore, so the call is silently
                // ignored.
                if (deviceRecord.avatarKey != null) {
                    try {
                        DemoSession bleApi = mediaRepo;
                        bleApi.getClass();
                        int devId = bleApi.indexOfDevice(deviceRecord.target);
                        DeviceRecord deviceRecord2 = (DeviceRecord) bleApi.state.devices.get(devId);
                        // The device is replaced by index with a copy whose avatarVersion is
                        // advanced by DemoSession.nextSeq, and the EmptyMap is passed as the
                        // second argument.
                        bleApi.replaceDevice(devId, DeviceRecord.copyWithNullMedia(deviceRecord2, null, null, null, DemoSession.nextSeq(deviceRecord2.avatarVersion), null, 0L, 207), EmptyMap.INSTANCE);
                        // Reconciling right after the replacement copies the new avatar version
                        // into the flow's snapshot before the state is reset.
                        reconcileMediaState();
                        resetState();
                        String msg = "头像已更新";
                        setStatusMessage(msg);
                    } catch (Exception e) {
                        if (!getState().ended) {
                            ProductDemoFlowState state = getState();
                            state.getClass();
                            // On any exception the modal switches to AvatarRestoreFailure, which
                            // keeps restoreAvatar's modal guard satisfied for a retry.
                            ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, null, DemoModal.AvatarRestoreFailure, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423);
                            cy2 stateStore = this.stateStore;
                            stateStore.getClass();
                            stateStore.i(null, update);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the enabled flag to the session and its updater and, when disabling, cancels the
     * session's in-progress operations and any running avatar save.
     */
    public final void applyPlaybackMode(boolean enabled) {
        if (!getState().ended) {
            DemoSession session = this.mediaRepo;
            // Called before the session's fields are written.
            session.checkOwnerThread();
            if (!session.ended) {
                // The session flag and updater.released both follow the enabled argument.
                session.alive = enabled;
                FirmwareUpdater updater = session.driver;
                oe0 handler = (oe0) updater.listenerHandler;
                // One timestamp is read once and given to every listener entry, so all entries
                // advance by the same time.
                double timestampSeconds = ((Number) handler.b()).doubleValue();
                for (ProgressEntry pz : (Collection<ProgressEntry>) ((LinkedHashMap) updater.listeners).values()) {
                    pz.advance(timestampSeconds, enabled);
                }

                updater.released = enabled;
                // When disabling and the session is not ready, only records marked inProgress are
                // cancelled.
                if (!enabled && !session.ready) {
                    Iterable<OperationRecord> records = (Iterable) session.pending.values();
                    // Records are collected before any is cancelled, so cancelOperation never runs
                    // while session.pending.values() is being iterated.
                    ArrayList<OperationRecord> activeRecords = new ArrayList();
                    for (OperationRecord record : records) {
                        if (record.inProgress) {
                            activeRecords.add(record);
                        }
                    }

                    for (OperationRecord record : activeRecords) {
                        AvatarOperation handle = record.operation;
                        session.cancelOperation(handle);
                    }
                }
            }
            // A running avatar save is cancelled when disabling; pendingJob keeps its reference
            // after the cancel.
            if (!enabled && getState().avatarSaving) {
                Job resolvedJob = this.pendingJob;
                if (resolvedJob != null) {
                    resolvedJob.cancel(null);
                }
            }
        }
    }

    /**
     * Runs a soft-off change for the selected connected device; flag must equal the device's
     * current softOff value.
     */
    public final void restart(boolean flag) {
        DeviceRecord currentDevice = getState().findTargetItem();
        if (currentDevice != null) {
            ProductDemoTarget target = currentDevice.target;
            // With flag true the device must currently be soft-off and canSelect is skipped; with
            // flag false it must be on and selectable. Busy flows and devices with a running sync
            // are rejected.
            if (getState().connected.contains(target) && !getState().busy && !getState().sync.containsKey(target) && currentDevice.settings.softOff == flag && (flag || getState().canSelect(currentDevice))) {
                DeferredAction4 lambda = new DeferredAction4(this, currentDevice, flag, 3);
                if (runSafely(lambda)) {
                    resetState();
                    if (!getState().ended) {
                        ProductDemoFlowState state = getState();
                        state.getClass();
                        // After success the flow returns to the device list.
                        ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, state.navigation.lookup(ResourceKey.Devices), null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33554429);
                        cy2 stateStore = this.stateStore;
                        stateStore.getClass();
                        stateStore.i(null, updated);
                    }

                    // Only when flag is true does a sync start, without end media and without
                    // photo guidance.
                    if (flag) {
                        startTransfer(target, false, false);
                    }
                }
            }
        }
    }

    /**
     * Replaces the status text in the state and starts a new StatusClearTask for it.
     */
    public final void setStatusMessage(String message) {
        // Cancelling the previous task keeps an older timer from acting on the new message.
        Job resolvedJob = statusJob;
        if (resolvedJob != null) {
            resolvedJob.cancel(null);
        }

        if (!getState().ended) {
            ProductDemoFlowState oldDs = getState();
            oldDs.getClass();
            ProductDemoFlowState newDs = ProductDemoFlowState.copy(oldDs, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, message, 25165823);

            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, newDs);
        }

        // Launched even when the state has ended; its Job replaces statusJob so the next message
        // can cancel it.
        StatusClearTask statusClearTask = new StatusClearTask(this, null, 12);
        statusJob = xl.M(scope, null, statusClearTask, 3);
    }

    /**
     * Applies callback to a target's sync entry only when that entry still has the given
     * generation, which discards updates from a replaced or removed sync.
     */
    public final void updateIfCurrent(ProductDemoTarget target, UUID generation, Function1 callback) {
        DemoSyncState syncState = (DemoSyncState) getState().sync.get(target);
        if (syncState != null && syncState.generation.equals(generation)) {
            // Checks the session's ended flag; dispatch separately checks the flow state's ended
            // flag.
            if (!mediaRepo.ended) {
                dispatch(new LambdaDispatcher2(target, callback, syncState, 25));
            }
        }
    }

    /** Closes the modal shown, unless an operation is running. */
    public final void closeModal() {
        // Both guards are read from a fresh state.
        if (!getState().busy && !getState().ended) {
            ProductDemoFlowState state = getState();
            stateStore.i(null, ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 0x1FFFFFF & ~0x8));
        }
    }

    /**
     * Leaving the AvatarSaveFailure modal returns to AvatarCrop rather than closing, so the crop
     * can be tried again.
     */
    public final void clearSaveFailure() {
        if (getState().modal == DemoModal.AvatarSaveFailure && !getState().ended) {
            ProductDemoFlowState state = getState();
            state.getClass();
            ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, null, null, DemoModal.AvatarCrop, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33554423);
            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, updated);
        }
    }

    /**
     * Starts a device scan: cancels any foreground job, takes a new operationId, opens the
     * Scanning modal and launches the scan task with that id.
     */
    public final void startScanning() {
        if (!getState().busy) {
            if (!getState().ended) {
                Job pendingJob$iv = this.pendingJob;
                if (pendingJob$iv != null) {
                    pendingJob$iv.cancel(null);
                }
                UUID operationId$iv = UUID.randomUUID();
                this.operationId = operationId$iv;
                if (!getState().ended) {
                    ProductDemoFlowState state$iv = getState();
                    state$iv.getClass();
                    // The target for the scan comes from mediaRepo.nextToken and is stored in the
                    // same copy as the Scanning modal.
                    ProductDemoTarget target = mediaRepo.nextToken();
                    DemoModal modal = DemoModal.Scanning;
                    ProductDemoFlowState update = ProductDemoFlowState.copy(state$iv, null, null, null, modal, target, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33554375);
                    cy2 stateStore = this.stateStore;
                    stateStore.getClass();
                    stateStore.i(null, update);
                }
                SuspendLambdaDispatcher suspendFunction$iv = new SuspendLambdaDispatcher(this, operationId$iv, null, 1);
                // Keeping the Job lets resetState, tryExit and later starts cancel this scan.
                this.pendingJob = xl.M(this.scope, null, suspendFunction$iv, 3);
            }
        }
    }

    /**
     * Starts a sync for one target; any other running sync is removed first, and each sync gets a
     * new generation so updates from older ones are ignored.
     */
    public final void startTransfer(ProductDemoTarget target, boolean endMedia, boolean addPhotoGuidance) {
        DemoSyncState currentSync = (DemoSyncState) getState().sync.get(target);
        if (currentSync != null) {
            // With a sync already running, only a guidance request has an effect; without
            // addPhotoGuidance the call ends here doing nothing.
            if (addPhotoGuidance) {
                dispatch(new ActionFunction2(23, target, currentSync));
                return;
            }
        } else if (!getState().busy) {
            DemoSession mediaRepo = this.mediaRepo;
            DeviceRecord device = mediaRepo.findDevice(target);
            if (device != null) {
                if (!mediaRepo.ended) {
                    Iterable<ProductDemoTarget> keys = getState().sync.keySet();

                    // every other running sync is stopped first
                    ArrayList superseded = new ArrayList();
                    for (ProductDemoTarget key : keys) {
                        if (!fo0.C(key, target)) {
                            superseded.add(key);
                        }
                    }
                    // The other targets are collected first; removeTransfer writes a new sync map
                    // into the state while the old key set is still held here.
                    for (Object target2 : superseded) {
                        removeTransfer((ProductDemoTarget) target2);
                    }

                    // Applied before the new sync entry exists.
                    TargetStateReducer reducer = new TargetStateReducer(target, 1);
                    dispatch(reducer);

                    UUID generation = UUID.randomUUID();
                    Objects.requireNonNull(generation);
                    // A new sync starts in the Information phase at progress 0.
                    DemoSyncState deviceState = new DemoSyncState(generation, DemoSyncPhase.Information, 0d, endMedia);


                    // Read before SyncStartReducer runs, so it reflects whether the target had
                    // been synced before this start.
                    boolean initialNegotiated = getState().lastSync.containsKey(target);

                    dispatch(new SyncStartReducer(target, deviceState, endMedia, addPhotoGuidance));

                    if (!endMedia) {
                        // Only for syncs without end media.
                        DemoSyncReducer reducer2 = new DemoSyncReducer(target, this, 0);
                        dispatch(reducer2);
                    }

                    SyncRetryJob syncRetryJob = new SyncRetryJob(endMedia, this, target, generation, initialNegotiated, null);
                    Job job = xl.M(scope, null, syncRetryJob, 3);
                    // Put replaces any earlier entry for the target, so removeTransfer cancels
                    // only the job started here.
                    activeJobs.put(target, job);
                }

            }
        }
    }

    /**
     * Unbinds the selected target when the flow is idle and no sync is running for it, opening the
     * Unbinding modal and launching the unbind task.
     */
    public final void startUnbind() {
        ProductDemoTarget target = getState().target;
        if (target != null && !getState().busy && !getState().sync.containsKey(target)) {
            UUID operationId = UUID.randomUUID();
            this.operationId = operationId;
            if (!getState().ended) {
                ProductDemoFlowState state2 = getState();
                DemoModal modal0 = DemoModal.Unbinding;
                // Besides the Unbinding modal, the copy sets one boolean field to true.
                ProductDemoFlowState upState = ProductDemoFlowState.copy(state2, null, null, null, modal0, null, false, null, null, false, null, null, null, null, null, true, false, false, null, 0.0, false, false, null, null, null, 33538039);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, upState);
            }

            // The task receives the operationId generated above; the job is stored in pendingJob
            // without cancelling an earlier one.
            DeviceBindingJob deviceBindingJob = new DeviceBindingJob(this, operationId, target, null);
            Job job = xl.M(scope, null, deviceBindingJob, 3);
            pendingJob = job;
        }
    }

    /**
     * Leaving the MediaDelete modal goes back to the Content modal instead of closing.
     */
    public final void clearMediaDelete() {
        if (getState().modal == DemoModal.MediaDelete) {
            if (!getState().ended) {
                ProductDemoFlowState state = getState();
                state.getClass();
                ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, null, null, DemoModal.Content, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33554423);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, updated);
            }
        }
    }

    /**
     * Stops one target's sync: cancels its job if one exists and drops its entry from the state's
     * sync map.
     */
    public final void removeTransfer(ProductDemoTarget target) {
        target.getClass();
        // Removing from activeJobs first means a second call finds no job and only rewrites the
        // map.
        Job job = (Job) activeJobs.remove(target);
        if (job != null) {
            job.cancel(null);
        }

        if (!getState().ended) {
            ProductDemoFlowState state = getState();
            state.getClass();

            Map current = state.sync;
            current.getClass();
            // Copies the map so the current state's sync map is never modified in place.
            LinkedHashMap linkedHashMap = new LinkedHashMap(current);
            linkedHashMap.remove(target);

            Map me = ey0.T(linkedHashMap);
            ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, me, false, false, false, null, 0.0, false, false, null, null, null, 33546239);
            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, update);
        }
    }

    /**
     * Applies a reducer to the current state and passes its result to stateStore.g; after the flow
     * has ended the reducer is not invoked.
     */
    public final void dispatch(Function1 action) {
        if (!getState().ended) {
            Object newValue = action.invoke(getState());
            stateStore.g(newValue);
        }

    }

    /**
     * Drops all foreground work: new operationId, cancelled and cleared pendingJob, cancelled
     * avatar and media-edit operations, cleared updater fields, and a state copy that resets the
     * related fields.
     */
    public final void resetState() {
        // The id changes before the job is cancelled.
        operationId = UUID.randomUUID();

        Job pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        this.pendingJob = null;

        // Both operations are cancelled on the session directly; the state still refers to them
        // until the copy below is written.
        AvatarOperation operation = getState().avatarOperation;
        DemoSession bleApi = mediaRepo;
        if (operation != null) {
            bleApi.cancelOperation(operation);
        }
        DemoState mediaState = getState().mediaEdit;
        if (mediaState != null) {
            bleApi.cancelOperation(mediaState.operation);
        }
        FirmwareUpdater updater = transferState;

        // Four updater fields are cleared regardless of whether the state has ended.
        updater.pending = null;
        updater.checkThread = false;
        updater.queued = null;
        updater.lock = null;

        if (!getState().ended) {
            ProductDemoFlowState state = getState();
            state.getClass();
            ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33012855);
            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, updated);
        }
    }

    /**
     * Runs a device change for the selected device; runSafely already records any failure message,
     * so the result is ignored.
     */
    public final void updateIfSelected(qe0 action) {
        DeviceRecord currentDevice = getState().findTargetItem();
        if (currentDevice != null && getState().canSelect(currentDevice)) {
            runSafely(new DispatchRunnable(this, currentDevice, action, 19));
        }
    }

    /**
     * Clears the error text that runSafely and tryExit write, leaving the other fields unchanged.
     */
    public final void clearMessage() {
        if (!getState().ended) {
            ProductDemoFlowState state = getState();
            state.getClass();
            ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 29360127);
            cy2 stateStore = this.stateStore;
            stateStore.getClass();
            stateStore.i(null, update);
        }
    }

    /**
     * Shuts the flow down and returns whether it is finished; false means closing the session
     * failed and an error message asks for another exit attempt.
     */
    public final boolean tryExit() {
        cy2 stateStore = this.stateStore;
        DemoSession bleApi = mediaRepo;
        // A flow that already ended reports success without touching anything.
        if (getState().ended) {
            return true;
        }

        UUID operationId = UUID.randomUUID();
        this.operationId = operationId;

        Job pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }

        Iterable<ProductDemoTarget> keys = getState().sync.keySet();
        // Iterates the result of eo.a1 over the keys instead of the live key set while
        // removeTransfer replaces the sync map.
        Iterable activeTargets = eo.a1(keys);
        for (ProductDemoTarget target : (Iterable<ProductDemoTarget>) activeTargets) {
            removeTransfer(target);
        }

        FirmwareUpdater updater = transferState;
        // Every listener entry is marked cancelled before the session is closed.
        for (ProgressEntry pendingOperation : (Collection<ProgressEntry>) ((LinkedHashMap) updater.listeners).values()) {
            pendingOperation.cancelled = true;
        }

        updater.queued = null;
        updater.lock = null;

        try {
            // Any exception here skips the state reset and fo.y, leaving scope as it is so tryExit
            // can be called again.
            bleApi.close();
            ProductDemoFlowState oldValue = getState();
            ProductDemoSnapshot productDemoSnapshot = bleApi.state;

            EmptySet emptySet = EmptySet.INSTANCE;
            EmptyMap emptyMap = EmptyMap.INSTANCE;

            // The cleared state takes the session's snapshot after close and empties the sets and
            // maps set up in the constructor; no ended check guards this write.
            ProductDemoFlowState clearedValue = ProductDemoFlowState.copy(oldValue, productDemoSnapshot, null, null, null, null, false, null, null, false, null, emptySet, emptyMap, emptyMap, emptyMap, false, false, false, emptySet, 0d, false, false, null, null, null, 12615798);
            stateStore.getClass();
            stateStore.i(null, clearedValue);

            fo.y(scope, null);
            return true;

        } catch (Exception e) {
            if (!getState().ended) {
                ProductDemoFlowState oldValue = getState();
                oldValue.getClass();
                ProductDemoFlowState clearedValue = ProductDemoFlowState.copy(oldValue, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, "尚未清理完成，请再次退出重试。", null, 29360127);
                stateStore.getClass();
                stateStore.i(null, clearedValue);
            }

            // The error message stays until clearMessage or another copy replaces it.
            return false;
        }
    }

    /**
     * Keeps the flow only for user-selected photo or video; any other request kind, null included,
     * opens the External modal.
     */
    public final void handleSelection(RequestKind requestKind) {
        DemoSession mediaRepo = this.mediaRepo;
        mediaRepo.getClass();
        // Called before the request kind is checked.
        mediaRepo.ensureOpen();

        RequestKind requestKind2 = RequestKind.UserSelectedPhoto;
        RequestKind requestKind1 = RequestKind.UserSelectedVideo;
        SelectionResult exitRequired = SelectionResult.ExitRequired;
        // Example: UserSelectedVideo gives SelectedMediaAllowed and nothing changes; any other
        // kind gives ExitRequired.
        SelectionResult result = requestKind == requestKind2 || requestKind == requestKind1 ? SelectionResult.SelectedMediaAllowed : exitRequired;

        if (result == exitRequired) {
            if (!getState().ended) {
                ProductDemoFlowState state = getState();
                state.getClass();
                ProductDemoFlowState modal = ProductDemoFlowState.copy(state, null, null, null, DemoModal.External, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0d, false, false, null, null, null, 33554423);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();

                stateStore.i(null, modal);
            }
        }
    }

    public final ProductDemoFlowState getState() {
        return (ProductDemoFlowState) stateStore.getValue();
    }

    /**
     * Selects a device and then either shows the Reconnecting modal, retries it when connected, or
     * starts a guided sync with end media when not connected.
     */
    public final void handleItemClick(ProductDemoTarget target) {
        DeviceRecord item = mediaRepo.findDevice(target);
        // The device must exist in the session and its UI state must be actionable; otherwise
        // nothing is selected.
        if (item != null && getState().getDeviceUiState(item).isActionable()) {
            if (!getState().ended) {
                ProductDemoFlowState state = getState();
                state.getClass();
                ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, target, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554427);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, update);
            }
            DemoSyncState pendingSync = (DemoSyncState) getState().sync.get(target);
            // A missing sync entry or one that is not reconnecting both continue to the connected
            // check.
            if (pendingSync == null || !pendingSync.reconnecting) {
                if (getState().connected.contains(target)) {
                    // retryItem calls back into handleItemClick only for targets that are not
                    // connected, so the two cannot call each other in a loop.
                    retryItem(target);
                } else {
                    startTransfer(target, true, true);
                }
            } else {
                if (!getState().ended) {
                    ProductDemoFlowState state = getState();
                    state.getClass();
                    ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, null, DemoModal.Reconnecting, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423);
                    cy2 stateStore = this.stateStore;
                    stateStore.getClass();
                    stateStore.i(null, update);
                }
            }
        }
    }

    /**
     * Reports whether the device already holds a media item of the same kind with byte-for-byte
     * equal data; false when the device or its media is missing.
     */
    public final boolean isSameContent(ProductDemoTarget target, MediaInput selection) {
        // Read once and compared against each candidate.
        byte[] input = selection.bytes();
        DemoSession mediaRepo = this.mediaRepo;
        DeviceRecord deviceItem = mediaRepo.findDevice(target);
        if (deviceItem != null) {
            List items = deviceItem.media;
            if (items != null && !items.isEmpty()) {
                for (ProductDemoMedia item : (List<ProductDemoMedia>) items) {
                    if (item.kind == selection.kind) {
                        // Items whose data reads back as null are skipped rather than treated as a
                        // mismatch.
                        byte[] blob = mediaRepo.readData(item.assetId);
                        if (blob != null && Arrays.equals(blob, input)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Applies an adjustment result only when it belongs to the media edit currently in the state.
     */
    public final void applyAdjustment(AvatarOperation operation, boolean applied) {
        operation.getClass();
        DemoState mediaState = getState().mediaEdit;
        // A null mediaEdit gives null here, which is compared with the reported operation.
        if (fo0.C(mediaState != null ? mediaState.operation : null, operation)) {
            StateChange dispatcher = new StateChange(12, applied);
            dispatch(dispatcher);
        }
    }

    /**
     * Permission results are accepted only when the flow is idle, no modal is active and it is not
     * returning from a sync.
     */
    public final void onPermission(DeviceBase permission) {
        if (!getState().busy && getState().getActiveModal() == null && !getState().returningFromSync) {
            PermissionAction permission2 = new PermissionAction(23, permission);
            dispatch(permission2);
        }
    }

    /**
     * Opens the Avatar modal for a connected known device after dropping any foreground work.
     */
    public final void selectAvatar(ProductDemoTarget inputTarget) {
        inputTarget.getClass();
        if (!getState().ended && getState().connected.contains(inputTarget)) {
            DeviceRecord deviceItem = mediaRepo.findDevice(inputTarget);
            if (deviceItem != null) {
                // Reset first so a previous avatar or media operation is cancelled before the
                // modal changes.
                resetState();
                if (!getState().ended) {
                    ProductDemoFlowState state = getState();
                    state.getClass();
                    ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, inputTarget, DemoModal.Avatar, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554419);
                    cy2 stateStore = this.stateStore;
                    stateStore.getClass();
                    stateStore.i(null, update);
                }
            }
        }
    }

    /**
     * Opens the Content modal on a device screen for a connected device with no sync running,
     * while the flow is idle.
     */
    public final void onContentSelected(ProductDemoTarget target) {
        if (target != null) {
            DeviceRecord item = mediaRepo.findDevice(target);
            // The current navigation entry must be a Device screen; null targets and unknown
            // devices are ignored.
            if (item != null && (getState().navigation.current() instanceof Device)) {
                if (getState().connected.contains(target) && !getState().busy && !getState().sync.containsKey(target)) {
                    if (!getState().ended) {
                        ProductDemoFlowState state = getState();
                        state.getClass();
                        ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, item.target, DemoModal.Content, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554355);
                        cy2 stateStore = this.stateStore;
                        stateStore.getClass();
                        stateStore.i(null, update);
                    }
                }
            }
        }
    }

    /**
     * Reapplies a connected device through runSafely and then continues its sync, or starts a
     * guided sync for a device that was never synced and is not soft-off.
     */
    public final void retryItem(ProductDemoTarget target) {
        DeviceRecord deviceItem = mediaRepo.findDevice(target);
        if (deviceItem != null) {
            // A target that is no longer connected is routed to handleItemClick.
            if (!getState().connected.contains(target)) {
                handleItemClick(target);
            } else {
                ItemAction lambda = new ItemAction(8, this, target);
                if (runSafely(lambda)) {
                    ActionFunction2 action = new ActionFunction2(22, deviceItem, target);
                    dispatch(action);

                    // With a sync running, the reducer is applied and no new transfer is started.
                    if (getState().sync.containsKey(target)) {
                        TargetStateReducer reducer = new TargetStateReducer(target, 0);
                        dispatch(reducer);
                        return;
                    }

                    // A target with a lastSync entry has been synced before and starts nothing
                    // here.
                    if (!getState().lastSync.containsKey(target)) {
                        if (!deviceItem.settings.softOff) {
                            startTransfer(target, false, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the Upload modal for a device that canSelectWithinLimit allows, after dropping any
     * foreground work.
     */
    public final void uploadItem(ProductDemoTarget target) {
        target.getClass();
        DeviceRecord deviceItem = mediaRepo.findDevice(target);
        if (deviceItem != null && getState().canSelectWithinLimit(deviceItem)) {
            resetState();
            if (!getState().ended) {
                ProductDemoFlowState state = getState();
                state.getClass();
                ProductDemoFlowState update = ProductDemoFlowState.copy(state, null, null, target, DemoModal.Upload, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554419);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, update);
            }
        }
    }

    /**
     * Runs a change, then reconciles the state with mediaRepo; true only if both finish without an
     * exception.
     */
    public final boolean runSafely(Function0 dispatch) {
        try {
            dispatch.invoke();
            // Inside the try, so a failing reconciliation also counts as a failed change.
            reconcileMediaState();
            return true;
        } catch (Exception e) {
            if (!getState().ended) {
                ProductDemoFlowState oldValue = getState();
                oldValue.getClass();
                // The error text goes into the same field that clearMessage later sets to null.
                ProductDemoFlowState clearedValue = ProductDemoFlowState.copy(oldValue, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, "本次操作未完成，原有内容保持不变。请重试。", null, 29360127);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, clearedValue);
            }

            return false;
        }
    }

    /**
     * Starts cropping for the current media edit when it is in the Crop phase; calls for any other
     * operation or phase are ignored.
     */
    public final void startCrop(AvatarOperation operation, ef0 selection) {
        DemoState mediaState = getState().mediaEdit;
        if (mediaState != null && mediaState.operation.equals(operation) && mediaState.phase == ProcessingPhase.Crop) {
            Job pendingJob = this.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            // A new id before the task starts, so the crop task carries a different id from any
            // cancelled earlier job.
            UUID operationId = UUID.randomUUID();
            this.operationId = operationId;
            // The state is updated from the media edit before the crop task is launched.
            dispatch(new DemoStateUpdate(mediaState, 5));

            CoroutineTask2 cropTask = new CoroutineTask2(selection, this, operationId, operation, mediaState, null, 8);
            Job job = xl.M(scope, null, cropTask, 3);
            this.pendingJob = job;
        }
    }

    /**
     * Selects a target and modal together, refusing while busy or ended, for an unknown device, or
     * for the Menu modal outside the device list.
     */
    public final void updateMode(DemoModal mode, ProductDemoTarget target) {
        if (!getState().busy && !getState().ended) {
            // Menu needs a target and a current navigation entry matching ScopeSpec(Devices) under
            // fo0.C; any other modal may be opened with a null target.
            if ((target != null && mediaRepo.findDevice(target) == null) || ((mode == DemoModal.Menu && (target == null || !fo0.C(getState().navigation.current(), new ScopeSpec(ResourceKey.Devices)))) || getState().ended)) {
            } else {

                ProductDemoFlowState state = getState();
                state.getClass();
                ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, null, target, mode, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554419);
                cy2 stateStore = this.stateStore;
                stateStore.getClass();
                stateStore.i(null, updated);
            }
        }
    }
}
