package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for coroutines' DiagnosticCoroutineContextException: names the context an exception was thrown in. */
public final class ExceptionFallback extends RuntimeException {
    private final transient CoroutineContext context;

    public ExceptionFallback(CoroutineContext context) {
        super(null, null, false, false);
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return context.toString();
    }
}
