package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThrowingConsumer extends ContextElement {
    /**
     * Receives the context the failure occurred in, and may rethrow.
     */
    void onFailure(CoroutineContext context, Throwable throwable) throws Throwable;
}
