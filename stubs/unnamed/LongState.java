package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Stand-in for Compose's snapshot long state (mutableLongStateOf): a real snapshot state object
 * whose records (head first) the callers read through SnapshotKt.readable.
 */
public class LongState implements StateObject {
    public TimeRecord head;

    public LongState(long value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        TimeRecord record = new TimeRecord(snapshot.getSnapshotId(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.setNext$runtime(new TimeRecord(Snapshot.PreexistingSnapshotId, value));
        }
        this.head = record;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return head;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        value.setNext$runtime(head);
        head = (TimeRecord) value;
    }
}
