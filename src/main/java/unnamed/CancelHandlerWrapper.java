/*
 * Adapts one of two objects into a coroutine CancelHandler, chosen by switchingField. Kind 0 wraps
 * a Function1 that is called with the cancellation cause. Every other kind wraps a
 * DisposableHandle that is disposed, and the cause is ignored. toString follows the same split.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper implements CancelHandler {

    /**
     * 0 means value$delegate must be a Function1 and any other value means a DisposableHandle; a
     * mismatch throws ClassCastException on use.
     */
    public final int switchingField;

    public final Object value$delegate;

    public CancelHandlerWrapper(int kind, Object obj) {
        this.switchingField = kind;
        this.value$delegate = obj;
    }

    @Override
    public final String toString() {
        int i = this.switchingField;
        Object obj = this.value$delegate;
        switch (i) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Function1) obj).getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + ']';
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.switchingField) {
            case 0:
                ((Function1) this.value$delegate).invoke(th);
                break;
            default:
                ((DisposableHandle) this.value$delegate).dispose();
                break;
        }
    }
}
