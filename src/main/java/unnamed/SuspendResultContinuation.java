/*
 * Continuation frame for ViewModelHolder.writePayload. It keeps the target, payload and latest
 * result across suspension, and re-enters writePayload on its owner when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public PayloadTarget target;
    public byte[] payload;
    public Object result;
    public int label;
    public final ViewModelHolder owner;

    public SuspendResultContinuation(ViewModelHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells writePayload that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writePayload(null, this);
    }
}
