package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's hover icon node's ancestor walk (SwipeBackNode.resolveAndNavigate): keeps
 * each ancestor hover node that the pointer is in, so the outermost one is kept, and walks on.
 */
public final class RemapFilterResult implements Function1 {
    private final ScopeHolder holder;

    public RemapFilterResult(ScopeHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object node) {
        if (((SwipeBackNode) node).pendingSwipe) {
            holder.value = node;
        }
        return Boolean.TRUE;
    }
}
