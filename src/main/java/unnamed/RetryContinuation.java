/*
 * Continuation used when TakeWhileCollector.emit suspends. On resumption it records the result,
 * sets the sign bit of label and calls emit again with a null value, so emit receives this same
 * continuation with that bit set.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object pending;
    public final TakeWhileCollector target;
    public Object result;
    public TakeWhileCollector owner;
    public int label;

    public RetryContinuation(TakeWhileCollector function2, Continuation continuation) {
        super(continuation);
        this.target = function2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
