package unnamed;

public final class FlowContinuation extends Continuation2 {
    public boolean done;
    public Exception error;
    public Supplier input;
    public Callback outputA;
    public Callback outputB;
    public Object result;
    public int label;
    public final CoroutineHelper owner;

    public FlowContinuation(CoroutineHelper coroutineHelper, Continuation2 continuation) {
        super(continuation);
        this.owner = coroutineHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks a resumption, so owner.execute continues with this
        // object; its other arguments are passed as null.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
