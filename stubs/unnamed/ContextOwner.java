package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for lifecycle's closeable view-model scope under the name its caller gives it: the
 * view model's coroutine context, handed on as a scope and as the client configuration a holder
 * keeps.
 */
public final class ContextOwner implements CoroutineScope, ClientConfig {
    private final CoroutineContext context;

    public ContextOwner(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
