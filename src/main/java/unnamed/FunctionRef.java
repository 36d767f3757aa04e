package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound references to the update view model's actions, one class for several by kind:
 * 5 dismiss, 6 checkNow (checkForUpdate).
 */
public final class FunctionRef extends of0 implements Function0<Object>, SupplierOe, FunctionMarker {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int ignored, int kind) {
        super(arity, receiver, owner, name, signature, flags, ignored);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppUpdateViewModel viewModel = (AppUpdateViewModel) j;
        if (kind == 5) {
            viewModel.dismiss();
        } else {
            viewModel.checkForUpdate();
        }
        return Unit.INSTANCE;
    }
}
