package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain. parent (also
 * named next) points to the outer node, child to the inner one; kindSet holds the node kinds of
 * NodeKinds and the aggregate sets those of this node and all inner ones. A delegating node keeps
 * its delegates from delegate through nextSibling.
 */
public abstract class BaseModifierNode {
    public BaseModifierNode node = this;
    public int kindSet = -1;
    public int aggregateChildKindSet;
    public int aggregateMask;
    public int aggregateChildMask;
    public BaseModifierNode parent;
    public BaseModifierNode next;
    public BaseModifierNode child;
    public BaseModifierNode delegate;
    public BaseModifierNode nextSibling;
    public BaseModifierNode delegatingNode;
    public boolean attached;
    /** The same as attached, under the name some callers read. */
    public boolean isAttached;
    public ApplierNode layoutNode;
    public LayoutInfo coordinator;
    private CoroutineScope scope;

    public boolean isAttached() {
        return attached;
    }

    public boolean shouldAutoInvalidate() {
        return autoInvalidate();
    }

    public boolean autoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Adds a delegate that shares this node's place in the chain. */
    public BaseModifierNode delegate(BaseModifierNode delegated) {
        delegated.delegatingNode = this;
        delegated.kindSet = NodeKinds.of(delegated);
        if (delegate == null) {
            delegate = delegated;
        } else {
            BaseModifierNode last = delegate;
            while (last.nextSibling != null) {
                last = last.nextSibling;
            }
            last.nextSibling = delegated;
        }
        kindSet = NodeKinds.of(this);
        if (attached) {
            delegated.layoutNode = layoutNode;
            delegated.coordinator = coordinator;
            delegated.markAttached();
            if (layoutNode != null) {
                layoutNode.invalidateModifiers();
            }
        }
        return delegated;
    }


    /** The coroutine scope of an attached node, cancelled when it detaches. */
    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        }
        return scope;
    }

    public CoroutineScope G0() {
        return getCoroutineScope();
    }

    public ApplierNode requireLayoutNode() {
        ApplierNode owner = layoutNode;
        if (owner == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return owner;
    }

    final void markAttached() {
        if (attached) {
            return;
        }
        attached = true;
        isAttached = true;
        onAttach();
        for (BaseModifierNode d = delegate; d != null; d = d.nextSibling) {
            d.layoutNode = layoutNode;
            d.coordinator = coordinator;
            d.markAttached();
        }
    }

    final void markDetached() {
        if (!attached) {
            return;
        }
        for (BaseModifierNode d = delegate; d != null; d = d.nextSibling) {
            d.markDetached();
        }
        onDetach();
        attached = false;
        isAttached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
