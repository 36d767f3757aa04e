package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's hover icon node's descendant walk (SwipeBackNode.tryResolve): a
 * descendant hover node that the pointer is in has the icon, so the flag clears and the walk ends.
 */
public final class FlagClearer implements Function1 {
    private final MutableFlag flag;

    public FlagClearer(MutableFlag flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((SwipeBackNode) node).pendingSwipe) {
            flag.value = false;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}
