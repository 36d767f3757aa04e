package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for coroutines' CoroutineExceptionHandler under its renamed name, whose handleException is named p. */
public interface hv extends CoroutineExceptionHandler {
    void p(CoroutineContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        p(context, exception);
    }
}
