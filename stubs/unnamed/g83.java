package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's wrapped composition's wait for its owner's view-tree owners (kind 3):
 * given the lifecycle owner, it keeps the content and observes the lifecycle the first time, and
 * later composes the content into the original composition once the lifecycle is created.
 */
public final class g83 implements Function1 {
    public final int kind;
    public final of3 wrapped;
    public final ComposableLambda2 content;

    public g83(int kind, of3 wrapped, ComposableLambda2 content) {
        this.kind = kind;
        this.wrapped = wrapped;
        this.content = content;
    }

    @Override
    public Object invoke(Object owner) {
        if (!wrapped.k) {
            wt0 lifecycle = ((tt0) owner).f();
            wrapped.m = content;
            if (wrapped.l == null) {
                wrapped.l = lifecycle;
                lifecycle.addObserver(wrapped);
            } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                wrapped.j.setContent(content);
            }
        }
        return Unit.INSTANCE;
    }
}
