package unnamed;

/**
 * Holds retryUntilReady's locals across suspension points, so the call can resume with its saved
 * state.
 */
public final class SuspendContinuation3 extends Continuation2 {
    public boolean flag;
    public ApiResponse stateA;
    public oe0 stateB;
    public Callback stateC;
    public TriFunction stateD;
    public Callback stateE;
    public oe0 stateF;
    public oe0 stateG;
    public oe0 stateH;
    public SuspendFunction2 stateI;
    public Object stateJ;
    public ApiResponse stateK;
    public int savedInt;
    public long savedLong;
    public int label;
    public Object result;

    public final LinkProtocol owner;

    public SuspendContinuation3(LinkProtocol linkProtocol, Continuation2 continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. retryUntilReady is then
        // re-entered with this continuation and placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryUntilReady(false, null, null, null, null, null, null, null, null, null, this);
    }
}
