package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines' ScopeCoroutine under its renamed name: the scope coroutineScope runs its block in. */
public final class hp2 implements CoroutineScope {
    public final Continuation continuation;
    private final CoroutineContext context;

    public hp2(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
