/*
 * Continuation frame for TaskRunner.execute. task and result hold values across suspension, and
 * resuming stores the result and re-enters execute with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCallState extends ContinuationImpl {
    public Function2 task;
    public Object result;
    public int stateBits;
    public final TaskRunner owner;

    public ResumeCallState(TaskRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
