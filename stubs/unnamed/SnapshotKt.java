package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose runtime's snapshot functions in the first commit's copies of its internals. */
public final class SnapshotKt {
    public static final ThreadLocal<SnapshotNode> threadSnapshot = SnapshotNode.CURRENT;

    private SnapshotKt() {
    }

    public static SnapshotNode takeTransparent(SnapshotNode parent, Function1 readObserver, boolean ownsParent) {
        return new TransparentSnapshotB(parent, readObserver);
    }

    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean merge) {
        return Snapshots.mergeStart(observer, parent, merge);
    }
}
