/*
 * Nested snapshot that, on apply, merges its changes into its parent snapshot. The constructor
 * registers with the parent through nestedActivated, and the closed flag makes sure
 * nestedDeactivated runs once, whether apply or dispose comes first. apply fails with a
 * ThrowingAction if the parent is already applied or disposed. Otherwise, under Snapshot2.LOCK, it
 * merges records, then hands over the modified set, invalid ids, pinned ids and previous ids to
 * the parent and marks itself applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredCommitTransaction extends ReleaseTask {
    public boolean closed;
    public final ReleaseTask parent;

    public DeferredCommitTransaction(long id, WeakRef invalid, Function1 readObserver,
                                     Function1 writeObserver, ReleaseTask parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        // An already disposed snapshot does nothing; closed stops the parent from being
        // deactivated a second time when apply already did it.
        if (!this.disposed) {
            super.dispose();
            if (!this.closed) {
                this.closed = true;
                this.parent.nestedDeactivated();
            }
        }
    }

    @Override
    public final ApplyResult apply() {
        ReleaseTask parent = this.parent;
        if (!parent.applied && !parent.disposed) {
            Snapshot modified = this.modifiedSet;
            long id = this.id;
            // Optimistic merges are computed before taking the lock, and only when a modified set
            // exists.
            HashMap merges = modified != null
                    ? Snapshot2.optimisticMerges(parent.snapshotId(), this, this.parent.invalidIds())
                    : null;
            Object lock = Snapshot2.LOCK;
            synchronized (lock) {
                Snapshot2.checkOpen(this);
                // A non-empty modified set is merged into the parent; a non-SUCCESS result is
                // returned at once, before any parent bookkeeping below runs and without setting
                // applied.
                if (modified != null && modified.size != 0) {
                    ApplyResult result = mergeRecords(this.parent.snapshotId(), modified, merges,
                            this.parent.invalidIds());
                    if (!result.equals(Result2.SUCCESS)) {
                        return result;
                    }
                    Snapshot parentModified = this.parent.getModified();
                    if (parentModified != null) {
                        parentModified.addAll(modified);
                    } else {
                        // When the parent has no set, this set object is given to the parent and
                        // dropped here, so only the parent holds it.
                        this.parent.setModified(modified);
                        this.modifiedSet = null;
                    }
                } else {
                    // An empty or absent modified set just closes this snapshot under the lock.
                    closeLocked();
                }
                // The parent advances when its id is below this snapshot's id, as compareIds
                // decides.
                if (ComposeHelpersKt2.compareIds(this.parent.snapshotId(), id) < 0) {
                    this.parent.advance();
                }
                SnapshotBase base = this.parent;
                // This id and this snapshot's previous ids become valid in the parent: they all
                // leave the invalid set.
                base.setInvalid(base.invalidIds().withoutId(id).withoutIds(this.previousIds));
                this.parent.recordId(id);

                // Hand the pinned id over to the parent
                ReleaseTask target = this.parent;
                int pinned = this.pinnedId;
                this.pinnedId = -1;
                // A pinnedId of -1 means nothing is pinned, and the field is reset to -1 before
                // the hand-over; otherwise the id is appended, so a parent holding [3] with pinned
                // 7 ends with [3, 7].
                if (pinned >= 0) {
                    int[] pinnedIds = target.pinnedIds;
                    int length = pinnedIds.length;
                    int[] grown = Arrays.copyOf(pinnedIds, length + 1);
                    grown[length] = pinned;
                    target.pinnedIds = grown;
                }

                WeakRef previous = this.previousIds;
                // Java allows a thread to re-enter a monitor it already holds, so this nested
                // block on the same lock does not block.
                synchronized (lock) {
                    target.previousIds = target.previousIds.merge(previous);
                }

                int[] ownPinned = this.pinnedIds;
                // This snapshot's pinned ids go after the parent's; when the parent has none, this
                // snapshot's array object itself becomes the parent's.
                if (ownPinned.length != 0) {
                    int[] parentPinned = target.pinnedIds;
                    if (parentPinned.length != 0) {
                        int length = parentPinned.length;
                        int extra = ownPinned.length;
                        int[] combined = Arrays.copyOf(parentPinned, length + extra);
                        System.arraycopy(ownPinned, 0, combined, length, extra);
                        ownPinned = combined;
                    }
                    target.pinnedIds = ownPinned;
                }
            }
            this.applied = true;
            if (!this.closed) {
                this.closed = true;
                this.parent.nestedDeactivated();
            }
            return Result2.SUCCESS;
        } else {
            // A parent that is applied or disposed cannot take the changes, so the result is a
            // ThrowingAction built for this snapshot.
            return new ThrowingAction(this);
        }
    }
}
