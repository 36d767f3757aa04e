package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's hover icon node's exit walk (SwipeBackNode.onPendingSwipeEnd, kind 2):
 * keeps the nearest ancestor hover node that the pointer is still in, and stops there.
 */
public final class ScopeVisitor implements Function1 {
    public final int kind;
    private final ScopeHolder holder;

    public ScopeVisitor(int kind, ScopeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object node) {
        if (((SwipeBackNode) node).pendingSwipe) {
            holder.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
