package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for Kotlin's ContinuationImpl as a Kotlin frame class extends it (Kotlin code of another
 * module may not name the real one). Unlike fu it leaves invokeSuspend to the subclass, so that a
 * Kotlin subclass declares it with its Result parameter; r is the frame's own resume step.
 */
public abstract class ContinuationFrame extends ContinuationImpl {
    protected ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object r(Object result);
}
