/*
 * Continuation that holds ProductSession.awaitSettings's suspended state and re-enters that method
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object savedA;
    public Object savedB;
    public ProductSession stateMachine;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets label's sign bit, the Kotlin resume marker, before
        // re-entering.
        this.savedB = result;
        this.label |= Integer.MIN_VALUE;
        return ProductSession.awaitSettings(null, this);
    }
}
