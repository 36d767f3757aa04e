/*
 * Holds the resume state of a suspended ViewBoundLauncher.bindView call; invokeSuspend stores the
 * delivered value and re-enters bindView with this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ViewBoundLauncher owner;

    public ActionContinuation(ViewBoundLauncher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags marks the call as a resumption rather than a fresh start.
        this.flags |= -2147483648;
        this.owner.bindView((LaunchRequest)null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
