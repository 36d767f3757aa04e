/*
 * Global snapshot in a snapshot state system. It cannot be applied directly, and its nested
 * activation hooks are unsupported. It can spawn nested writable and read-only snapshots and
 * advance the global state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final WritableSnapshot nestedSnapshot(Function1 qe, Function1 qe1) {
        // The two observer functions are combined before a new snapshot is taken with them.
        MergedObservers observers = new MergedObservers(4, qe, qe1);
        return (WritableSnapshot) Snapshots.takeNewSnapshot(new SnapshotLambda(observers, 7));
    }

    @Override
    public final void dispose() {
        // The pinned snapshot is released while holding the shared snapshot lock.
        synchronized (Snapshots.lock) {
            releasePinnedSnapshot();
        }
    }

    @Override
    public final void nestedActivated() {
        ComposeErrors.failUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ComposeErrors.failUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public final Snapshot2 makeWriteObserver(Function1 qe) {
        ReadObserverBlock block = new ReadObserverBlock(qe, 0);
        return (ReadOnlyStateSnapshot) Snapshots.takeNewSnapshot(new SnapshotLambda(block, 7));
    }

    @Override
    public final ApplyOutcome getRoot() {
        // Applying is refused; as the message says, callers advance the global snapshot instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long j, InvalidSet invalidSet, Function1 qe, Function1 qe1) {
        super(j, invalidSet, qe, qe1);
    }
}
