/*
 * Continuation for SessionController.requestSession. r stores the resumed value in result, sets
 * the top bit of stateBits, and calls requestSession(false, this) again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends fu {
    public ProductOwnerContext currentState;
    public boolean started;
    public Object pending;
    public int stateBits;
    public final SessionController owner;
    public Object result;

    public ResumableContinuation2(SessionController sessionController, Continuation continuation) {
        super(continuation);
        this.owner = sessionController;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestSession(false, this);
    }
}
