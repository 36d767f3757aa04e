/*
 * Holds the state of a suspended CredentialResolver.renewCoroutine call between suspensions, and
 * invokeSuspend re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialResolveContinuation extends ContinuationImpl {
    public final CredentialResolver host;

    public ViewModelHolder lock;
    public ApiResponse state;
    public DevicesState childJob;
    public Object pendingValue;
    public SavedDevice result;
    public SavedDevice next;
    public int labelBits;

    public CredentialResolveContinuation(CredentialResolver receiver, ContinuationImpl completion) {
        super(completion);

        this.host = receiver;
    }

    /**
     * Stores the resumed value and re-enters the suspended resolve call.
     */
    @Override
    public final Object invokeSuspend(Object pendingValue) {
        this.pendingValue = pendingValue;
        // The sign bit of labelBits is set, keeping the lower bits, before the method is
        // re-entered with null arguments and this object.
        labelBits |= Integer.MIN_VALUE;

        return host.renewCoroutine(null, null, this);
    }
}
