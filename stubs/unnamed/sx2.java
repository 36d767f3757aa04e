package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' UndispatchedCoroutine under its renamed name: the caller's continuation seen in another context. */
public final class sx2 implements Continuation {
    private final Continuation delegate;
    private final CoroutineContext context;

    public sx2(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
