package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for Kotlin's SuspendLambda under a renamed name (Kotlin code of another module may not
 * name the real one): l03 extends it, and zl takes it as a continuation. p (create) and r
 * (invokeSuspend) are declared here, in Java, so that Kotlin subclasses may declare them with
 * nullable or non-null types.
 */
public abstract class ip extends SuspendLambda {
    protected ip(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation p(Continuation continuation, Object value);

    public abstract Object r(Object result);
}
