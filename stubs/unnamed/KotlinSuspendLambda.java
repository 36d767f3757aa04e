package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda, which Kotlin code of another module may not name, made public to the
 * Kotlin stand-ins that extend it (see l03).
 */
public abstract class KotlinSuspendLambda extends SuspendLambda {
    protected KotlinSuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
