package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

/**
 * Every context operation goes straight to the delegate. failure is only stored, and plus and
 * minusKey return the delegate's result without this wrapper.
 */
public final class ErrorContextWrapper implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable failure;

    public ErrorContextWrapper(CoroutineContext coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.failure = th;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        ContextElement contextElement = this.delegate.get(key);
        return contextElement;
    }

    @Override
    public final Object fold(Function2 suspendFunction2, Object initial) {
        Object obj = this.delegate.fold(suspendFunction2, initial);
        return obj;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }
}
