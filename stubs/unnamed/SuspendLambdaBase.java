package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda for Kotlin bodies written in the compiled form, with a
 * create(completion, value) and an invokeSuspend(result) of their own (Kotlin code may not
 * override the real invokeSuspend, which takes a Result). ResumableBody runs the body on each
 * resume; create is declared here, in Java, so that its Kotlin subclasses may type the
 * continuation as they do.
 */
public abstract class SuspendLambdaBase extends ResumableBody {
    private final int arity;

    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public final int getArity() {
        return arity;
    }
}
