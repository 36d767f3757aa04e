/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of resumeFlags,
 * and calls NodeUtils.resume with null arguments and itself, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class RetryContinuation2 extends ContinuationImpl {
    public Function0 owner;
    public ActionHandler device;
    public Function1 continuation;
    public Reset stage;

    public int attempt;

    public Object result;

    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object dependencies) {
        this.result = dependencies;
        // The OR keeps any lower flag bits that are already set.
        this.resumeFlags |= Integer.MIN_VALUE;
        return NodeUtils.resume(null, null, null, null, this);
    }

    public RetryContinuation2(Continuation completion) {
        super(completion);
    }
}
