package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Kotlin's SuspendLambda under the name the Java files give it, a bridge to the real
 * one whose create takes the completion first.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /** The completion's context, as the Java bodies read it. */
    public final CoroutineContext context;

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.context = completion != null ? completion.getContext() : null;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
