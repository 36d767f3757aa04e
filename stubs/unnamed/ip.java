package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for Kotlin's SuspendLambda under a renamed name (Kotlin code of another module may not
 * name the real one): l03 extends it, and zl takes it as a continuation.
 */
public abstract class ip extends SuspendLambda {
    protected ip(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
