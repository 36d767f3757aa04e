/*
 * Continuation frame for DeviceDialogComposablesKt.collectFirst. It keeps the scope, the collector
 * and the resume result across suspensions. On resume it sets the sign bit of suspendLabel and
 * re-enters collectFirst with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public ValueHolder2 scope;
    public TakeWhileCollector state;
    public Object result;
    public int suspendLabel;

    public SuspendContinuation8(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        suspendLabel |= Integer.MIN_VALUE;
        return DeviceDialogComposablesKt.collectFirst(null, null, this);
    }
}
