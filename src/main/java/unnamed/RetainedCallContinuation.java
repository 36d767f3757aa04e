/*
 * Continuation for ProductSession.applyChange: on resume it stores the result, sets the label's
 * sign bit to mark a resumption and calls applyChange again with itself so the state machine
 * continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

public final class RetainedCallContinuation extends ContinuationImpl {
    public final ProductSession owner;
    public ColorScheme state;
    public UUID requestId;
    public Object result;
    public int label;

    public RetainedCallContinuation(ProductSession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyChange(null, this);
    }
}
