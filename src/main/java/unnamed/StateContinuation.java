/*
 * Continuation frame for Coroutines.awaitWithTimeout. It holds the scope, the callback and the
 * latest result across suspension, and re-enters that call when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class StateContinuation extends ContinuationImpl {
    public GestureScope scope;
    public Function1 callback;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resuming rather than as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.awaitWithTimeout(null, 0L, null, this);
    }
}
