package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose runtime's TransparentObserverSnapshot: a read-only view of its parent
 * (or the global snapshot) with an observer of its own, made on the thread whose id is startTime.
 */
public final class TransparentSnapshotB extends ReadOnlyNode {
    public final SnapshotNode parent;
    public Function1 applyObserver;
    public final long startTime;

    public TransparentSnapshotB(SnapshotNode parent, Function1 readObserver) {
        super(parent == null ? Snapshots.GLOBAL.getId() : parent.getId(), parent == null ? Snapshots.GLOBAL.getIdSet() : parent.getIdSet(), readObserver);
        this.parent = parent;
        this.applyObserver = readObserver;
        this.startTime = Threads.currentId();
    }

    @Override
    public Function1 getStartConstraint() {
        return applyObserver;
    }
}
