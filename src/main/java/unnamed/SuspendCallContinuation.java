/*
 * Holds the saved state of a suspended LinkProtocol.awaitIdentity call: its callbacks, two
 * responses, the start, deadline and end times, and its flags. invokeSuspend stores the delivered
 * value and re-enters awaitIdentity with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SuspendCallContinuation(LinkProtocol linkProtocol, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    public Object result;

    public int flags;

    public Function0 producer;

    public Function0 innerProducer;

    public Function1 consumer;

    public ApiResponse state;

    public Function2 errorHandler;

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
        // Setting the sign bit of flags tells awaitIdentity that it is resuming, using this
        // continuation's saved fields and result.
        this.flags |= Integer.MIN_VALUE;
        // Whatever awaitIdentity returns, including the suspension marker, goes straight back to
        // the coroutine machinery, so a further suspension is reported upward unchanged.
        return this.owner.awaitIdentity((ApiResponse)null, false, 0L, 0L, (Function0)null, (Function1)null, (Function0)null, (Function2)null, false, this);
    }
}
