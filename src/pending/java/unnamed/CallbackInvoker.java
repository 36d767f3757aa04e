package unnamed;

public final class CallbackInvoker implements Supplier {
    public final int kind;
public final PointerCallback target;

    public CallbackInvoker(PointerCallback pointerCallback, int n) {
this.kind = n;
        this.target = pointerCallback;
}

    @Override
    public final Object invoke() {
        // Kind 0 confirms. Any other value cancels.
        int n = this.kind;
if (n != 0) {
   this.target.onCancel();
return UnitValue.INSTANCE;
}
   this.target.onConfirm();
return UnitValue.INSTANCE;
}
}
