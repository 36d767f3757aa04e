package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

/**
 * Holds resetDevice's locals across suspension points, so the call can resume with its saved
 * state.
 */
public final class SuspendContinuation3 extends ContinuationImpl {
    public boolean flag;
    public ApiResponse stateA;
    public oe0 stateB;
    public Function1 stateC;
    public Function3 stateD;
    public Function1 stateE;
    public oe0 stateF;
    public oe0 stateG;
    public oe0 stateH;
    public Function2 stateI;
    public Object stateJ;
    public ApiResponse stateK;
    public int savedInt;
    public long savedLong;
    public int label;
    public Object result;

    public final LinkProtocol owner;

    public SuspendContinuation3(LinkProtocol linkProtocol, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. resetDevice is then
        // re-entered with this continuation and placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetDevice(false, null, null, null, null, null, null, null, null, null, this);
    }
}
