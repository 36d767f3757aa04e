package unnamed;

public final class NodeInvalidationTracker {

    public final ScopeOwner scopeOwner;

    public final OwnerView view;

    public final NodeSet nodes;

    public final NodeSet pendingNodes;

    public boolean scheduled;

    public NodeInvalidationTracker(ScopeOwner scopeOwner, OwnerView ownerView) {
        this.scopeOwner = scopeOwner;
        this.view = ownerView;
        NodeSet defaultSet = NodeSets.DEFAULT;
        this.nodes = new NodeSet();
        this.pendingNodes = new NodeSet();
    }

    // Queues a single invalidateNodes call on the view until it has run
    public final void scheduleInvalidation() {
        // While scheduled is true, further calls do nothing.
        if (!this.scheduled) {
            MethodReferenceLambda reference = new MethodReferenceLambda(0, this, NodeInvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 3);
            TaskQueue taskQueue = this.view.pendingTasks;
            // The reference is added only when indexOf finds no equal entry already queued.
            if (taskQueue.indexOf(reference) < 0) {
                taskQueue.add(reference);
            }
            this.scheduled = true;
        }
    }
}
