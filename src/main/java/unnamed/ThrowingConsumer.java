package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThrowingConsumer extends CoroutineContext.Element {
    /**
     * Receives the context the failure occurred in, and may rethrow.
     */
    void onFailure(CoroutineContext context, Throwable throwable) throws Throwable;

    /** onFailure under the name the exception handling loop calls it by. */
    default void handle(CoroutineContext context, Throwable throwable) throws Throwable {
        onFailure(context, throwable);
    }
}
