package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambdas merged into one class; kind 11 collects each object it is handed into a set. */
public final class KindCallback implements Function1 {
    public final int kind;
    public final Object target;

    public KindCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            ((Set) target).add(value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No body for kind " + kind);
    }
}
