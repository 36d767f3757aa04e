package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;



/**
 * Continuation frame for completePairing. Its fields keep that call's locals across suspension.
 */
public final class SuspendResumeState extends ContinuationImpl {
    public byte[] bytes;
    public SavedDevice key;
    public ApiResponse request;
    public RestorationIntent session;
    public boolean flag;
    public int stateBits;

    public final SyncSession owner;
    public Object result;

    public SuspendResumeState(SyncSession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed before completePairing is re-entered, and the
        // arguments are passed as null.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.completePairing(null, null, null, this);
    }
}
