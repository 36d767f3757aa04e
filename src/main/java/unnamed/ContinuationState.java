package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

/**
 * Holds pair's state between suspensions, along with the result it resumes with.
 */
public final class ContinuationState extends ContinuationImpl {
    public boolean isFinished;
    public SavedDevice keyHolder;
    public SavedDevice pairingKey;
    public final ConnectionSession2 session;
    public Function1 scanner;
    public UUID deviceUuid;
    public Object pendingValue;
    public int stateFlags;

    public ContinuationState(ConnectionSession2 session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // The sign bit of stateFlags marks a resumption. pair is re-entered with this
        // object, and the result is held in pendingValue.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.session.pair(null, false, null, this);
    }
}
