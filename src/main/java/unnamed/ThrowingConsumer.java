package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThrowingConsumer extends CoroutineContext.Element {
    /**
     * Receives the context the failure occurred in, and may rethrow.
     */
    void onFailure(CoroutineContext context, Throwable throwable) throws Throwable;
}
