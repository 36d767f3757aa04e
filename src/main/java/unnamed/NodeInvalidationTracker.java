/*
 * Batches node invalidation for an owner view by holding two scatter sets of nodes and a scheduled
 * flag. scheduleInvalidation appends a reference to this tracker's invalidateNodes onto the view's
 * pendingTasks list, and the flag keeps repeated calls from queueing it again.
 */
package unnamed;

import java.util.ArrayList;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

public final class NodeInvalidationTracker {

    public final ScopeOwner scopeOwner;

    public final AndroidComposeView view;

    public final MutableScatterSet nodes;

    public final MutableScatterSet pendingNodes;

    public boolean scheduled;

    public NodeInvalidationTracker(ScopeOwner scopeOwner, AndroidComposeView ownerView) {
        this.scopeOwner = scopeOwner;
        this.view = ownerView;
        ScatterSet defaultSet = ScatterSetKt.emptyScatterSet();
        this.nodes = new MutableScatterSet();
        this.pendingNodes = new MutableScatterSet();
    }

    // Queues a single invalidateNodes call on the view until it has run
    public final void scheduleInvalidation() {
        if (!this.scheduled) {
            // The reference names invalidateNodes on this tracker; the view runs it later from its
            // task list.
            SwitchSupplier reference = new SwitchSupplier(0, this, NodeInvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 3);
            ArrayList taskQueue = this.view.pendingTasks;
            // indexOf relies on equals, so a reference equal to one already queued is not added a
            // second time.
            if (taskQueue.indexOf(reference) < 0) {
                taskQueue.add(reference);
            }
            // Set even when the reference was already queued; later calls return at once while it
            // stays true.
            this.scheduled = true;
        }
    }
}
