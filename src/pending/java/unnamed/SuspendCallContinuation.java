package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public SuspendCallContinuation(LinkProtocol linkProtocol, Continuation2 continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    public Object result;

    public int flags;

    public Supplier producer;

    public Supplier innerProducer;

    public Callback consumer;

    public ApiResponse state;

    public SuspendFunction2 errorHandler;

    public ApiResponse secondState;
    public boolean isStarted;
    public long startTime;
    public long deadline;
    public boolean isDone;
    public long endTime;
    public final LinkProtocol owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags tells connect that it is resuming, using this
        // continuation's saved fields and result.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.connect((InflightOp)null, false, 0L, 0L, (Callback)null, (Supplier)null, (Supplier)null, (SuspendFunction2)null, false, this);
    }
}
