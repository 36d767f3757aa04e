/*
 * Continuation for a suspend call into CoroutineHelper.execute. Its fields keep the call's inputs,
 * outputs, error and progress across suspension. When the call is resumed, control re-enters
 * execute with this object, and execute reads that saved state back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class FlowContinuation extends ContinuationImpl {
    public boolean done;
    public Exception error;
    public Function0 input;
    public Function1 outputA;
    public Function1 outputB;
    public Object result;
    public int label;
    public final CoroutineHelper owner;

    public FlowContinuation(CoroutineHelper coroutineHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coroutineHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sets the sign bit of label, the Kotlin coroutine marker telling execute to resume from
        // the saved label instead of starting a new call; the null arguments are unused on that
        // path.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
