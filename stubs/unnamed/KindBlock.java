package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A block that reads each of its keys (kind 29), so that an observer sees which states they are. */
public final class KindBlock implements Function0 {
    public final int kind;
    public final Object[] keys;
    public final Object target;

    public KindBlock(int kind, Object[] keys, Object target) {
        this.kind = kind;
        this.keys = keys;
        this.target = target;
    }

    @Override
    public Object invoke() {
        for (Object key : keys) {
            if (key instanceof ValueState) {
                ((ValueState) key).getValue();
            }
        }
        return Unit.INSTANCE;
    }
}
