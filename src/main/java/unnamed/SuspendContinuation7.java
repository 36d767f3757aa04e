/*
 * Holds the state of a suspended CredentialResolver.resolveCoroutine call; the fields keep its
 * intermediate values between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public final CredentialResolver host;

    public ViewModelHolder nodeRouter;
    public SavedDevice stateA;
    public SavedDevice stateB;
    public ApiResponse valueA;
    public ApiResponse valueB;
    public CredentialStatus iteratorState;
    public SavedDevice stateC;
    public Object result;
    public int resumeFlags;

    public SuspendContinuation7(CredentialResolver og,
                                ContinuationImpl fu1) {
        super(fu1);
        this.host = og;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of resumeFlags marks the continuation as resuming before control
        // re-enters resolveCoroutine with null arguments and this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return host.resolveCoroutine(null, null, this);
    }
}
