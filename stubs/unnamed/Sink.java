package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for Kotlin's sequence builder iterator: the continuation that runs the builder block step by step; nextStep is where it goes on. */
public final class Sink implements Continuation<Object> {
    public Continuation nextStep;
    public Object result;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object outcome) {
        nextStep = null;
        result = outcome;
    }
}
