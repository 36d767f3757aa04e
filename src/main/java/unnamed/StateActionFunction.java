package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A two-argument reference to a member of its receiver, as the composables remember it; kind says
 * which member: 2 the home list's reorder of the product runtime.
 */
public final class StateActionFunction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public StateActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((ProductRuntime) this.receiver).reorderHome((List) first, (List) second);
        return Unit.INSTANCE;
    }
}
