/*
 * Pairs a coroutine context with a Throwable held in a public field. All four context operations
 * go straight to the wrapped delegate, so element lookup, folding and key removal behave exactly
 * as they do on the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public final class ErrorContextWrapper implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable failure;

    public ErrorContextWrapper(CoroutineContext coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.failure = th;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The result is built from the delegate alone, so the combined context no longer carries
        // this wrapper or its failure.
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        CoroutineContext.Element contextElement = this.delegate.get(key);
        return contextElement;
    }

    @Override
    public final Object fold(Object initial, Function2 suspendFunction2) {
        Object obj = this.delegate.fold(initial, suspendFunction2);
        return obj;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }
}
