package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the compiler's singleton lambdas of one argument, one class for several by kind; the kinds this build holds are defaulted callbacks that do nothing. */
public final class ArgDispatcher implements Function1<Object, Object> {
    public final int kind;

    public ArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
