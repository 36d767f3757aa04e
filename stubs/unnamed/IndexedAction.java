package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the compiler's singleton lambdas of no argument, one class for several by kind; kind 15 does nothing (a defaulted callback). */
public final class IndexedAction implements Function0<Object>, SupplierOe {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
