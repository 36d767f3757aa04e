/*
 * A zero-argument function that, once invoked, calls onStop or onCancel on its PointerCallback
 * according to the kind fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int kind;
public final PointerCallback target;

    public CallbackInvoker(PointerCallback pointerCallback, int n) {
this.kind = n;
        this.target = pointerCallback;
}

    @Override
    public final Object invoke() {
        // Kind 0 stops the drag. Any other value cancels it.
        int n = this.kind;
if (n != 0) {
   this.target.onCancel();
return Unit.INSTANCE;
}
   this.target.onStop();
return Unit.INSTANCE;
}
}
