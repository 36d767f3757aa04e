/*
 * Saves a suspended uploadPayload call so it can resume: invokeSuspend stores the result, marks a
 * resumption in the sign bit of stateFlags, and re-enters uploadPayload on the repository with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object input;
    public Object request;
    public ProductSession repository;
    public int stateFlags;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.uploadPayload(null, this);
    }
}
