/*
 * One snapshot's long value, which assign and both create methods copy between records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** Stand-in for the record of Compose's snapshot long state: the value one snapshot sees. */
public final class TimeRecord extends StateRecord {
    public long timestamp;

    public TimeRecord(long snapshotId, long value) {
        super(snapshotId);
        this.timestamp = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.timestamp = ((TimeRecord) value).timestamp;
    }

    @Override
    public StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new TimeRecord(snapshotId, timestamp);
    }
}
