/*
 * Continuation for a suspend call into ScopeBody.run. It stores the resumed result and sets the
 * sign bit of label, the Kotlin marker for resuming. It then re-enters run with this continuation
 * and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScopeBody owner;

    public ResumeContinuation5(ScopeBody owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
