/*
 * Continuation that holds the suspended state of ConnectionSession2.connect between resumptions.
 * Its fields keep the values that connect reads and writes across suspension points, and every
 * resume goes back through connect with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object lastResult;
    public int labelBits;
    public long startTime;
    public SavedDevice requestState;
    public int attemptCount;
    public ApiResponse pendingAction;
    public ChannelState2 resultHolder;
    public DeviceConnectException dispatcher;
    public boolean isFirstPass;
    public boolean isRetrying;
    public boolean isCancelled;
    public final ConnectionSession2 owner;

    public ContinuationWrapper2(ConnectionSession2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit of labelBits before re-entering connect; the other arguments are fixed
        // as null, false and false.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.connect(
                null,
                false,
                false,
                this
        );
    }
}
