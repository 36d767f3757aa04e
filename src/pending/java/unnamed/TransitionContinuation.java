package unnamed;

public final class TransitionContinuation extends Continuation2 {
    public ApiResponse inner;
    public Producer onStart;
    public Callback onProgress;
    public Producer onComplete;
    public BiCallback onResult;
    public ApiResponse response;
    public long startOffset;
    public long timeoutAt;
    public Object result;
    public int resumeFlags;
    public final LinkProtocol owner;

    public TransitionContinuation(LinkProtocol linkProtocol, Continuation2 continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. sendWithTimeout then continues from this continuation's
        // saved fields, not from the null/zero arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.sendWithTimeout(null, 0L, null, null, null, null, this);
    }
}
