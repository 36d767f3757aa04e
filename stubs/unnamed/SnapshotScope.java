package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Entering and leaving a snapshot of the real runtime on this thread (members Kotlin callers cannot reach). */
public final class SnapshotScope {
    private SnapshotScope() {
    }

    /** Makes the snapshot current and returns the one it replaced. */
    public static Snapshot enter(Snapshot snapshot) {
        return snapshot.makeCurrent();
    }

    public static void restore(Snapshot previous) {
        Snapshot.Companion.restoreCurrent(previous);
    }
}
