/*
 * Holds one immutable state of a product demo flow: the device snapshot, navigation, the selected
 * target and modal, media and avatar editing, per-target connection, sync, battery and firmware
 * status, and error and toast messages. The constructor also derives connectingTargets from the
 * sync map. copy builds a changed state from an existing one through a bitmask. The query methods
 * read the sync, connected and lastSync maps to decide which modal shows, whether a device can be
 * selected and how its card looks. Equality, hashing and toString cover the 25 constructor fields
 * and leave connectingTargets out.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProductDemoFlowState {
    public final ProductDemoSnapshot snapshot;
    public final CacheRepository navigation;
    /**
     * The device the flow is focused on. findTargetItem, getActiveModal and the card's busy flag
     * all key off it, and hashCode treats it as nullable.
     */
    public final ProductDemoTarget target;
    public final DemoModal modal;
    public final ProductDemoTarget candidate;
    public final boolean candidateSelected;
    public final ProductDemoMediaId selectedMedia;
    public final AvatarOperation avatarOperation;
    public final boolean avatarSaving;
    public final DemoState mediaEdit;
    /**
     * Targets currently connected. canSelect requires membership, and getDeviceUiState reports
     * pending only for members.
     */
    public final Set connected;
    /**
     * Only the presence of a target's key matters here: canSelect needs an entry, whatever its
     * value.
     */
    public final Map lastSync;
    /**
     * Battery level per target as an Integer; a missing key leaves the card's level null.
     */
    public final Map battery;
    /**
     * Sync state per target. Any entry, finished or not, blocks selection and marks the card busy.
     * The constructor, getActiveModal and getDeviceUiState read its reconnecting, phase, done and
     * progress values.
     */
    public final Map sync;
    /**
     * Global busy flag: it blocks selection of every device but marks only the target's card as
     * busy.
     */
    public final boolean busy;
    public final boolean devicePageSoftOff;
    public final boolean returningFromSync;
    public final Set updatedFirmware;
    public final double firmwareProgress;
    public final boolean firmwarePreparing;
    public final boolean firmwareComplete;
    public final Instant firmwarePreparationStartedAt;
    public final String error;
    public final String toast;
    public final boolean ended;
    /** The targets whose sync is reconnecting to them. */
    public final Set connectingTargets;

    /**
     * connectingTargets is computed once here from the sync entries whose reconnecting flag is
     * set, in the map's iteration order, and does not follow later changes to the map. Each sync
     * value is read, so none may be null.
     */
    public ProductDemoFlowState(ProductDemoSnapshot snapshot, CacheRepository navigation, ProductDemoTarget target, DemoModal modal, ProductDemoTarget candidate, boolean candidateSelected, ProductDemoMediaId selectedMedia, AvatarOperation avatarOperation, boolean avatarSaving, DemoState mediaEdit, Set connected, Map lastSync, Map battery, Map sync, boolean busy, boolean devicePageSoftOff, boolean returningFromSync, Set updatedFirmware, double firmwareProgress, boolean firmwarePreparing, boolean firmwareComplete, Instant firmwarePreparationStartedAt, String error, String toast, boolean ended) {
        this.snapshot = snapshot;
        this.navigation = navigation;
        this.target = target;
        this.modal = modal;
        this.candidate = candidate;
        this.candidateSelected = candidateSelected;
        this.selectedMedia = selectedMedia;
        this.avatarOperation = avatarOperation;
        this.avatarSaving = avatarSaving;
        this.mediaEdit = mediaEdit;
        this.connected = connected;
        this.lastSync = lastSync;
        this.battery = battery;
        this.sync = sync;
        this.busy = busy;
        this.devicePageSoftOff = devicePageSoftOff;
        this.returningFromSync = returningFromSync;
        this.updatedFirmware = updatedFirmware;
        this.firmwareProgress = firmwareProgress;
        this.firmwarePreparing = firmwarePreparing;
        this.firmwareComplete = firmwareComplete;
        this.firmwarePreparationStartedAt = firmwarePreparationStartedAt;
        this.error = error;
        this.toast = toast;
        this.ended = ended;
        java.util.LinkedHashSet reconnecting = new java.util.LinkedHashSet();
        for (Object entry : sync.entrySet()) {
            if (((DemoSyncState) ((Map.Entry) entry).getValue()).reconnecting) {
                reconnecting.add(((Map.Entry) entry).getKey());
            }
        }
        this.connectingTargets = reconnecting;
    }

    /** copy under the name the media modal's opener calls it by. */
    public static ProductDemoFlowState copy$default(ProductDemoFlowState state, ProductDemoSnapshot snapshot, CacheRepository navigation, ProductDemoTarget target, DemoModal modal, ProductDemoTarget candidate, boolean candidateSelected, ProductDemoMediaId selectedMedia, AvatarOperation avatarOperation, boolean avatarSaving, DemoState mediaEdit, Set connected, Map lastSync, Map battery, Map sync, boolean busy, boolean devicePageSoftOff, boolean returningFromSync, Set updatedFirmware, double firmwareProgress, boolean firmwarePreparing, boolean firmwareComplete, Instant firmwarePreparationStartedAt, String error, String toast, int mask) {
        // Passes every argument and the mask to copy unchanged.
        return copy(state, snapshot, navigation, target, modal, candidate, candidateSelected, selectedMedia, avatarOperation, avatarSaving, mediaEdit, connected, lastSync, battery, sync, busy, devicePageSoftOff, returningFromSync, updatedFirmware, firmwareProgress, firmwarePreparing, firmwareComplete, firmwarePreparationStartedAt, error, toast, mask);
    }

    // Each set bit of mask keeps the state's current value for that field; ended becomes true unless its bit is set.
    public static ProductDemoFlowState copy(ProductDemoFlowState state, ProductDemoSnapshot snapshot, CacheRepository navigation, ProductDemoTarget target, DemoModal modal, ProductDemoTarget candidate, boolean candidateSelected, ProductDemoMediaId selectedMedia, AvatarOperation avatarOperation, boolean avatarSaving, DemoState mediaEdit, Set connected, Map lastSync, Map battery, Map sync, boolean busy, boolean devicePageSoftOff, boolean returningFromSync, Set updatedFirmware, double firmwareProgress, boolean firmwarePreparing, boolean firmwareComplete, Instant firmwarePreparationStartedAt, String error, String toast, int mask) {
        // Example: mask 0x1FFFFF7 sets every bit except 0x8, so only modal takes the passed value
        // and ended is kept. Mask 0 takes every argument and sets ended to true. connectingTargets
        // is rebuilt from whichever sync map is chosen.
        return new ProductDemoFlowState(
                (mask & 0x1) != 0 ? state.snapshot : snapshot,
                (mask & 0x2) != 0 ? state.navigation : navigation,
                (mask & 0x4) != 0 ? state.target : target,
                (mask & 0x8) != 0 ? state.modal : modal,
                (mask & 0x10) != 0 ? state.candidate : candidate,
                (mask & 0x20) != 0 ? state.candidateSelected : candidateSelected,
                (mask & 0x40) != 0 ? state.selectedMedia : selectedMedia,
                (mask & 0x80) != 0 ? state.avatarOperation : avatarOperation,
                (mask & 0x100) != 0 ? state.avatarSaving : avatarSaving,
                (mask & 0x200) != 0 ? state.mediaEdit : mediaEdit,
                (mask & 0x400) != 0 ? state.connected : connected,
                (mask & 0x800) != 0 ? state.lastSync : lastSync,
                (mask & 0x1000) != 0 ? state.battery : battery,
                (mask & 0x2000) != 0 ? state.sync : sync,
                (mask & 0x4000) != 0 ? state.busy : busy,
                (mask & 0x8000) != 0 ? state.devicePageSoftOff : devicePageSoftOff,
                (mask & 0x10000) != 0 ? state.returningFromSync : returningFromSync,
                (mask & 0x20000) != 0 ? state.updatedFirmware : updatedFirmware,
                (mask & 0x40000) != 0 ? state.firmwareProgress : firmwareProgress,
                (mask & 0x80000) != 0 ? state.firmwarePreparing : firmwarePreparing,
                (mask & 0x100000) != 0 ? state.firmwareComplete : firmwareComplete,
                (mask & 0x200000) != 0 ? state.firmwarePreparationStartedAt : firmwarePreparationStartedAt,
                (mask & 0x400000) != 0 ? state.error : error,
                (mask & 0x800000) != 0 ? state.toast : toast,
                (mask & 0x1000000) != 0 ? state.ended : true);
    }

    // While syncing, the modal only shows once the target's sync has reached the content stage.
    public final DemoModal getActiveModal() {
        if (modal != DemoModal.Syncing) {
            return modal;
        }
        // Example: with modal Syncing, no modal is returned when the target has no sync entry or
        // its phase is anything but Content; any other modal is returned as is.
        DemoSyncState curr = (DemoSyncState) sync.get(target);
        if (curr != null && curr.phase == DemoSyncPhase.Content) {
            return modal;
        }
        return null;
    }

    /**
     * A device is selectable only if it is connected, not soft-off, the flow is not busy, it has
     * no sync entry and it has synced before. Example: a connected, idle device that is absent
     * from lastSync gives false.
     */
    public final boolean canSelect(DeviceRecord item) {
        return connected.contains(item.target) && !item.settings.softOff && !busy && !sync.containsKey(item.target) && lastSync.containsKey(item.target);
    }

    /**
     * Adds a media cap: 169 items still pass, 170 or more do not.
     */
    public final boolean canSelectWithinLimit(DeviceRecord item) {
        return canSelect(item) && item.media.size() < 170;
    }

    /**
     * Builds the card state from the maps keyed by item.target; the first flag is always false.
     */
    public final ProductDeviceCardState getDeviceUiState(DeviceRecord item) {
        ProductDemoTarget key = item.target;
        Map map = sync;
        DemoSyncState syncState = (DemoSyncState) map.get(key);
        // syncDone needs an entry whose done flag is set; a missing entry counts as not done.
        boolean syncDone = syncState != null && syncState.done;
        boolean connectedPending;
        // A connected device is pending while it has no sync entry or its entry is not done; a
        // disconnected one never is.
        if (connected.contains(key)) {
            DemoSyncState current = (DemoSyncState) map.get(key);
            connectedPending = current == null || !current.done;
        } else {
            connectedPending = false;
        }
        boolean locked = item.settings.softOff;
        DemoSyncState progressState = (DemoSyncState) map.get(key);
        // progress and batteryLevel stay null when their map has no entry for the device.
        Double progress = progressState != null ? Double.valueOf(progressState.progress) : null;
        Integer batteryLevel = (Integer) battery.get(key);
        // The card is busy when the global busy flag applies to this very target, or when any sync
        // entry exists for the device.
        boolean busy = (this.busy && ComposeHelpersKt2.objectsEqual(target, key)) || sync.containsKey(key);
        return new ProductDeviceCardState(false, syncDone, connectedPending, locked, progress, batteryLevel, busy);
    }

    /**
     * Scans snapshot.devices in order for the first record whose target equals this.target, and
     * returns null when none matches.
     */
    public final DeviceRecord findTargetItem() {
        Iterator it = snapshot.devices.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (((DeviceRecord) element).target.equals(this.target)) {
                next = element;
                break;
            }
        }
        return (DeviceRecord) next;
    }

    /**
     * Compares the 25 constructor fields and skips connectingTargets, which follows from sync.
     * navigation is compared with a direct equals call, so it must be non-null. firmwareProgress
     * uses Double.compare, under which NaN equals NaN.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDemoFlowState)) return false;
        ProductDemoFlowState that = (ProductDemoFlowState) other;
        return ComposeHelpersKt2.objectsEqual(snapshot, that.snapshot)
                && navigation.equals(that.navigation)
                && ComposeHelpersKt2.objectsEqual(target, that.target)
                && modal == that.modal
                && ComposeHelpersKt2.objectsEqual(candidate, that.candidate)
                && candidateSelected == that.candidateSelected
                && ComposeHelpersKt2.objectsEqual(selectedMedia, that.selectedMedia)
                && ComposeHelpersKt2.objectsEqual(avatarOperation, that.avatarOperation)
                && avatarSaving == that.avatarSaving
                && ComposeHelpersKt2.objectsEqual(mediaEdit, that.mediaEdit)
                && ComposeHelpersKt2.objectsEqual(connected, that.connected)
                && ComposeHelpersKt2.objectsEqual(lastSync, that.lastSync)
                && ComposeHelpersKt2.objectsEqual(battery, that.battery)
                && ComposeHelpersKt2.objectsEqual(sync, that.sync)
                && busy == that.busy
                && devicePageSoftOff == that.devicePageSoftOff
                && returningFromSync == that.returningFromSync
                && ComposeHelpersKt2.objectsEqual(updatedFirmware, that.updatedFirmware)
                && Double.compare(firmwareProgress, that.firmwareProgress) == 0
                && firmwarePreparing == that.firmwarePreparing
                && firmwareComplete == that.firmwareComplete
                && ComposeHelpersKt2.objectsEqual(firmwarePreparationStartedAt, that.firmwarePreparationStartedAt)
                && ComposeHelpersKt2.objectsEqual(error, that.error)
                && ComposeHelpersKt2.objectsEqual(toast, that.toast)
                && ended == that.ended;
    }

    /**
     * Folds the same 25 fields in the same order with multiplier 31. target, modal, candidate,
     * selectedMedia, avatarOperation, mediaEdit, firmwarePreparationStartedAt, error and toast may
     * be null and then add 0. The other object fields are hashed directly and must be non-null.
     */
    @Override
    public final int hashCode() {
        int h = snapshot.hashCode() * 31;
        h = (navigation.hashCode() + h) * 31;
        h = (h + (target == null ? 0 : target.hashCode())) * 31;
        h = (h + (modal == null ? 0 : modal.hashCode())) * 31;
        h = ComposeUtils.hashBoolean((h + (candidate == null ? 0 : candidate.hashCode())) * 31, 31, candidateSelected);
        h = (h + (selectedMedia == null ? 0 : selectedMedia.hashCode())) * 31;
        h = ComposeUtils.hashBoolean((h + (avatarOperation == null ? 0 : avatarOperation.hashCode())) * 31, 31, avatarSaving);
        h = (h + (mediaEdit == null ? 0 : mediaEdit.hashCode())) * 31;
        h = (connected.hashCode() + h) * 31;
        h = (lastSync.hashCode() + h) * 31;
        h = (battery.hashCode() + h) * 31;
        h = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((sync.hashCode() + h) * 31, 31, busy), 31, devicePageSoftOff), 31, returningFromSync);
        h = (updatedFirmware.hashCode() + h) * 31;
        h = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(BitUtils.hashDouble(firmwareProgress, h, 31), 31, firmwarePreparing), 31, firmwareComplete);
        h = (h + (firmwarePreparationStartedAt == null ? 0 : firmwarePreparationStartedAt.hashCode())) * 31;
        h = (h + (error == null ? 0 : error.hashCode())) * 31;
        h = (h + (toast == null ? 0 : toast.hashCode())) * 31;
        return Boolean.hashCode(ended) + h;
    }

    /**
     * Lists the same 25 fields; connectingTargets is not printed.
     */
    @Override
    public final String toString() {
        return "ProductDemoFlowState(snapshot=" + snapshot
                + ", navigation=" + navigation
                + ", target=" + target
                + ", modal=" + modal
                + ", candidate=" + candidate
                + ", candidateSelected=" + candidateSelected
                + ", selectedMedia=" + selectedMedia
                + ", avatarOperation=" + avatarOperation
                + ", avatarSaving=" + avatarSaving
                + ", mediaEdit=" + mediaEdit
                + ", connected=" + connected
                + ", lastSync=" + lastSync
                + ", battery=" + battery
                + ", sync=" + sync
                + ", busy=" + busy
                + ", devicePageSoftOff=" + devicePageSoftOff
                + ", returningFromSync=" + returningFromSync
                + ", updatedFirmware=" + updatedFirmware
                + ", firmwareProgress=" + firmwareProgress
                + ", firmwarePreparing=" + firmwarePreparing
                + ", firmwareComplete=" + firmwareComplete
                + ", firmwarePreparationStartedAt=" + firmwarePreparationStartedAt
                + ", error=" + error
                + ", toast=" + toast
                + ", ended=" + ended + ")";
    }
}
