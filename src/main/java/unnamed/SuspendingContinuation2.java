/*
 * Continuation frame for a suspending call into Suspension.await, holding a GestureScope, the
 * resumed value and a state word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends fu {
    public GestureScope stateHolder;
    public Object pendingValue;
    public int suspendState;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.pendingValue = obj;
        // Sets the sign bit of suspendState, then re-enters Suspension.await with this frame.
        this.suspendState |= Integer.MIN_VALUE;
        return Suspension.await(null, this);
    }
}
