package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public PayloadTarget target;
    public byte[] payload;
    public Object result;
    public int label;
    public final ViewModelHolder owner;

    public SuspendResultContinuation(ViewModelHolder owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks this call as a resumption when writePayload receives this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writePayload(null, this);
    }
}
