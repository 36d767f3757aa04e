/*
 * Coroutine continuation that stores the resumed result and re-enters the owner's execute with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendTask owner;
    public ReleaseAction context;
    public SuspendContinuation9(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the lower bits of state intact for execute to read alongside
        // the flag.
        this.state |= Integer.MIN_VALUE;

        // Passes null as the first argument; the continuation carries the result.
        return this.owner.execute(null, this);
    }
}
