/*
 * Holds one immutable snapshot of a connected product's state and derives readiness answers from
 * it. copyWith builds the next snapshot by keeping or replacing each field according to a bit
 * mask. The readiness checks all start from the same gate: a context is present and the
 * configuration's state is 0. Each then adds its own conditions: the content flags, the current
 * operation, or the entry capacity. equals, hashCode and toString cover all twenty-one fields in
 * declaration order, so a new field must be added to each of them and to copyWith.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ProductConnectedState {
    public final UUID recordId;
    public final ProductOwnerContext context;
    public final ChannelState2 configuration;
    public final ChannelState2 cachedConfiguration;
    public final List<ProductMediaEntry> entries;
    /**
     * When present, its capacity takes precedence over the owner-flag default in hasEntryCapacity.
     */
    public final Entry storage;
    public final boolean contentReady;
    public final boolean contentExact;
    public final boolean transfersResolved;
    public final SynchronizedPlaylist playlistProof;
    public final Operation operation;
    public final Stage2 syncPhase;
    public final Double syncProgress;
    public final PredictedSettings predictedSettings;
    /**
     * Raw list that may be null; equals and hashCode both handle null here.
     */
    public final List pendingOrder;
    public final String mediaOrderStatus;
    public final List<ColorScheme> unresolvedSettings;
    public final boolean powerResultResolved;
    /**
     * copyWith has no argument for this flag, so it is forced to true whenever its mask bit is
     * clear.
     */
    public final boolean expectedPowerOffDisconnect;
    public final ProductMediaUploadProgress upload;
    public final Exception failure;

    public ProductConnectedState(UUID recordId, ProductOwnerContext context, ChannelState2 configuration, ChannelState2 cachedConfiguration, List<ProductMediaEntry> entries, Entry storage, boolean contentReady, boolean contentExact, boolean transfersResolved, SynchronizedPlaylist playlistProof, Operation operation, Stage2 syncPhase, Double syncProgress, PredictedSettings predictedSettings, List pendingOrder, String mediaOrderStatus, List<ColorScheme> unresolvedSettings, boolean powerResultResolved, boolean expectedPowerOffDisconnect, ProductMediaUploadProgress upload, Exception failure) {
        // getClass() serves as a null check, throwing NullPointerException for a null recordId or
        // unresolvedSettings. The other references are stored as given, but entries is later
        // dereferenced by equals, hashCode and hasEntryCapacity.
        recordId.getClass();
        unresolvedSettings.getClass();
        this.recordId = recordId;
        this.context = context;
        this.configuration = configuration;
        this.cachedConfiguration = cachedConfiguration;
        this.entries = entries;
        this.storage = storage;
        this.contentReady = contentReady;
        this.contentExact = contentExact;
        this.transfersResolved = transfersResolved;
        this.playlistProof = playlistProof;
        this.operation = operation;
        this.syncPhase = syncPhase;
        this.syncProgress = syncProgress;
        this.predictedSettings = predictedSettings;
        this.pendingOrder = pendingOrder;
        this.mediaOrderStatus = mediaOrderStatus;
        this.unresolvedSettings = unresolvedSettings;
        this.powerResultResolved = powerResultResolved;
        this.expectedPowerOffDisconnect = expectedPowerOffDisconnect;
        this.upload = upload;
        this.failure = failure;
    }

    /**
     * Each mask bit decides one field. A set bit keeps the original's value and a clear bit takes
     * the matching new argument. Bit 1 is never tested, because recordId always comes from the
     * original. For example, a mask of 2097150 with bit 1024 cleared replaces only operation.
     */
    public static ProductConnectedState copyWith(ProductConnectedState original, ProductOwnerContext newContext, ChannelState2 newConfiguration, ChannelState2 newCachedConfiguration, List newEntries, Entry newStorage, boolean newContentReady, boolean newContentExact, boolean newTransfersResolved, SynchronizedPlaylist newPlaylistProof, Operation newOperation, Stage2 newSyncPhase, Double newSyncProgress, PredictedSettings newPredictedSettings, ArrayList newPendingOrder, String newMediaOrderStatus, List newUnresolvedSettings, boolean newPowerResultResolved, ProductMediaUploadProgress newUpload, Exception newFailure, int mask) {
        UUID recordId = original.recordId;
        ProductOwnerContext context = (mask & 2) != 0 ? original.context : newContext;
        ChannelState2 configuration = (mask & 4) != 0 ? original.configuration : newConfiguration;
        ChannelState2 cachedConfiguration = (mask & 8) != 0 ? original.cachedConfiguration : newCachedConfiguration;
        List entries = (mask & 16) != 0 ? original.entries : newEntries;
        Entry storage = (mask & 32) != 0 ? original.storage : newStorage;
        boolean contentReady = (mask & 64) != 0 ? original.contentReady : newContentReady;
        boolean contentExact = (mask & 128) != 0 ? original.contentExact : newContentExact;
        boolean transfersResolved = (mask & 256) != 0 ? original.transfersResolved : newTransfersResolved;
        SynchronizedPlaylist playlistProof = (mask & 512) != 0 ? original.playlistProof : newPlaylistProof;
        Operation operation = (mask & 1024) != 0 ? original.operation : newOperation;
        Stage2 syncPhase = (mask & 2048) != 0 ? original.syncPhase : newSyncPhase;
        Double syncProgress = (mask & 4096) != 0 ? original.syncProgress : newSyncProgress;
        PredictedSettings predictedSettings = (mask & 8192) != 0 ? original.predictedSettings : newPredictedSettings;
        List pendingOrder = (mask & 16384) != 0 ? original.pendingOrder : newPendingOrder;
        String mediaOrderStatus = (mask & 32768) != 0 ? original.mediaOrderStatus : newMediaOrderStatus;
        List unresolvedSettings = (mask & 65536) != 0 ? original.unresolvedSettings : newUnresolvedSettings;
        boolean powerResultResolved = (mask & 131072) != 0 ? original.powerResultResolved : newPowerResultResolved;
        // With the bit clear this yields true rather than a caller-supplied value.
        boolean expectedPowerOffDisconnect = (mask & 262144) != 0 ? original.expectedPowerOffDisconnect : true;
        ProductMediaUploadProgress upload = (mask & 524288) != 0 ? original.upload : newUpload;
        Exception failure = (mask & 1048576) != 0 ? original.failure : newFailure;
        // The null checks run after selection, so a null newEntries or newUnresolvedSettings only
        // throws when its bit is clear.
        original.getClass();
        recordId.getClass();
        entries.getClass();
        unresolvedSettings.getClass();
        return new ProductConnectedState(recordId, context, configuration, cachedConfiguration, entries, storage, contentReady, contentExact, transfersResolved, playlistProof, operation, syncPhase, syncProgress, predictedSettings, pendingOrder, mediaOrderStatus, unresolvedSettings, powerResultResolved, expectedPowerOffDisconnect, upload, failure);
    }

    /**
     * Requires a context, configuration state 0 and contentReady, and then accepts either no
     * operation or an operation of Settings.
     */
    public final boolean isReadyToPlay() {
        if (hasContext()) {
            ChannelState2 configuration = this.configuration;
            if (configuration != null && configuration.state == 0 && this.contentReady) {
                Operation currentOperation = this.operation;
                // Any other non-null operation makes the state not ready to play.
                if (currentOperation == null || currentOperation == Operation.Settings) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stricter than isReadyToPlay: the operation must be null, so a Settings operation already
     * fails here.
     */
    public final boolean isStorageReady() {
        return isUnoperated() && this.contentReady;
    }

    /**
     * Adds the exact-content and resolved-transfer flags on top of isStorageReady, so it still
     * requires no operation.
     */
    public final boolean isFullyResolved() {
        return isStorageReady() && this.contentExact && this.transfersResolved;
    }

    /**
     * Unlike isFullyResolved, this ignores the current operation but also requires room for
     * another entry.
     */
    public final boolean isFullyReady() {
        if (hasContext()) {
            ChannelState2 configuration = this.configuration;
            // The checks short-circuit left to right, so hasEntryCapacity is only evaluated when
            // every flag is already true.
            if (configuration != null && configuration.state == 0 && this.contentReady && this.contentExact && this.transfersResolved && hasEntryCapacity()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references return true at once; a null or foreign type falls through to false.
        if (this != o) {
            if (o instanceof ProductConnectedState) {
                ProductConnectedState other = (ProductConnectedState) o;
                // operation and syncPhase are compared by reference with ==, while the other
                // object fields use null-safe equality. entries is called directly and so must be
                // non-null on this side.
                if (Intrinsics.areEqual(this.recordId, other.recordId) && Intrinsics.areEqual(this.context, other.context) && Intrinsics.areEqual(this.configuration, other.configuration) && Intrinsics.areEqual(this.cachedConfiguration, other.cachedConfiguration) && this.entries.equals(other.entries) && Intrinsics.areEqual(this.storage, other.storage) && this.contentReady == other.contentReady && this.contentExact == other.contentExact && this.transfersResolved == other.transfersResolved && Intrinsics.areEqual(this.playlistProof, other.playlistProof) && this.operation == other.operation && this.syncPhase == other.syncPhase && Intrinsics.areEqual(this.syncProgress, other.syncProgress) && Intrinsics.areEqual(this.predictedSettings, other.predictedSettings) && Intrinsics.areEqual(this.pendingOrder, other.pendingOrder) && Intrinsics.areEqual(this.mediaOrderStatus, other.mediaOrderStatus) && Intrinsics.areEqual(this.unresolvedSettings, other.unresolvedSettings) && this.powerResultResolved == other.powerResultResolved && this.expectedPowerOffDisconnect == other.expectedPowerOffDisconnect && Intrinsics.areEqual(this.upload, other.upload) && Intrinsics.areEqual(this.failure, other.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean hasContext() {
        return this.context != null;
    }

    public final ProductOwnerContext getContext() {
        return this.context;
    }

    /**
     * Returns whether another entry fits by comparing the current entry count with a capacity. The
     * capacity comes from storage when present, otherwise from bit 1 of the owner's flags.
     */
    public final boolean hasEntryCapacity() {
        int size = this.entries.size();
        Entry storage = this.storage;
        int capacity;
        if (storage != null) {
            capacity = storage.capacity;
        } else {
            ProductOwnerContext ctx = this.context;
            ApiResponse response;
            long flags;
            // With no context or no owner the flags count as 0, which selects the smaller
            // capacity.
            if (ctx != null && (response = ctx.owner) != null) {
                flags = response.flags;
            } else {
                flags = 0L;
            }
            // For example, flags 3 has bit 1 set and gives 170, while flags 2 gives 12; with 12
            // entries and capacity 12 the result is false.
            capacity = (flags & 1L) != 0L ? 170 : 12;
        }
        // Strict comparison, so reaching capacity exactly already reports no room.
        return size < capacity;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, using 0 for null, and multiplies by 31. Fields
        // follow the same order as equals, so equal states hash equally.
        int hash = this.recordId.hashCode() * 31;
        int absent = 0;
        ProductOwnerContext context = this.context;
        int contextHash = (hash + (context == null ? 0 : context.hashCode())) * 31;
        ChannelState2 configuration = this.configuration;
        int configHash = (contextHash + (configuration == null ? 0 : configuration.hashCode())) * 31;
        ChannelState2 cachedConfiguration = this.cachedConfiguration;
        int cachedHash = (configHash + (cachedConfiguration == null ? 0 : cachedConfiguration.hashCode())) * 31;
        int entriesHash = (this.entries.hashCode() + cachedHash) * 31;
        Entry storage = this.storage;
        // The three content flags are folded in through hashBoolean with multiplier 31, nested so
        // that contentReady is applied first.
        int flagHash = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((entriesHash + (storage == null ? 0 : storage.hashCode())) * 31, 31, this.contentReady), 31, this.contentExact), 31, this.transfersResolved);
        SynchronizedPlaylist playlistProof = this.playlistProof;
        int playlistHash = (flagHash + (playlistProof == null ? 0 : playlistProof.hashCode())) * 31;
        Operation operation = this.operation;
        int operationHash = (playlistHash + (operation == null ? 0 : operation.hashCode())) * 31;
        Stage2 syncPhase = this.syncPhase;
        int syncPhaseHash = (operationHash + (syncPhase == null ? 0 : syncPhase.hashCode())) * 31;
        Double syncProgress = this.syncProgress;
        int syncProgressHash = (syncPhaseHash + (syncProgress == null ? 0 : syncProgress.hashCode())) * 31;
        PredictedSettings predictedSettings = this.predictedSettings;
        int predictedHash = (syncProgressHash + (predictedSettings == null ? 0 : predictedSettings.hashCode())) * 31;
        List pendingOrder = this.pendingOrder;
        int pendingHash = (predictedHash + (pendingOrder == null ? 0 : pendingOrder.hashCode())) * 31;
        String mediaOrderStatus = this.mediaOrderStatus;
        int mediaHash = (pendingHash + (mediaOrderStatus == null ? 0 : mediaOrderStatus.hashCode())) * 31;
        // entries and unresolvedSettings are hashed without a null check.
        int flags = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((this.unresolvedSettings.hashCode() + mediaHash) * 31, 31, this.powerResultResolved), 31, this.expectedPowerOffDisconnect);
        ProductMediaUploadProgress upload = this.upload;
        int uploadHash = (flags + (upload == null ? 0 : upload.hashCode())) * 31;
        Exception failure = this.failure;
        // The last field is added without a trailing multiply.
        return uploadHash + (failure != null ? failure.hashCode() : absent);
    }

    public final boolean isUnoperated() {
        if (hasContext()) {
            ChannelState2 configuration = this.configuration;
            if (configuration != null && configuration.state == 0 && this.operation == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only for configuration state 2, independently of context or operation.
     */
    public final boolean isSynced() {
        ChannelState2 configuration = this.configuration;
        return configuration != null && configuration.state == 2;
    }

    public final Double getSyncProgress() {
        return this.syncProgress;
    }

    @Override
    public final String toString() {
        // Note the label "recordID" differs in case from the field name.
        return "ProductConnectedState(recordID=" + this.recordId + ", context=" + this.context + ", configuration=" + this.configuration + ", cachedConfiguration=" + this.cachedConfiguration + ", entries=" + this.entries + ", storage=" + this.storage + ", contentReady=" + this.contentReady + ", contentExact=" + this.contentExact + ", transfersResolved=" + this.transfersResolved + ", playlistProof=" + this.playlistProof + ", operation=" + this.operation + ", syncPhase=" + this.syncPhase + ", syncProgress=" + this.syncProgress + ", predictedSettings=" + this.predictedSettings + ", pendingOrder=" + this.pendingOrder + ", mediaOrderStatus=" + this.mediaOrderStatus + ", unresolvedSettings=" + this.unresolvedSettings + ", powerResultResolved=" + this.powerResultResolved + ", expectedPowerOffDisconnect=" + this.expectedPowerOffDisconnect + ", upload=" + this.upload + ", failure=" + this.failure + ")";
    }
}
