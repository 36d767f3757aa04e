/*
 * Continuation frame for a suspending startSession call, keeping the state label and last result
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin state-machine convention that tells the suspend
        // function it is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.startSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
