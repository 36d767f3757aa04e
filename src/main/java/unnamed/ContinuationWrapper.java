/*
 * Continuation for a delay suspend call: it stores the resume argument, flags the label as resumed
 * and calls DecoderBase.suspendDelay again with itself so the call continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public ValueHolder2 continuation;
    public Object argument;
    public int label;

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        this.label |= Integer.MIN_VALUE;
        return DecoderBase.suspendDelay(0L, null, this);
    }
}
