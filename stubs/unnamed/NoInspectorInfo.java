package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's NoInspectorInfo, built as a kinds lambda (the kind is kept): it is
 * given a modifier's inspector info and records nothing, as release builds do.
 */
public final class NoInspectorInfo implements Function1 {
    public final int kind;

    public NoInspectorInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object info) {
        return Unit.INSTANCE;
    }
}
