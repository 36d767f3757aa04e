package unnamed;

/**
 * Continuation frame for TaskRunner.execute.
 */
public final class ResumeCallState extends Continuation2 {
    public CallbackA task;
    public Object result;
    public int stateBits;
    public final TaskRunner owner;

    public ResumeCallState(TaskRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed before re-entering execute.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
