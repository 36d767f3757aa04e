package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that stores each value it gets in a state (kind 13: the frame a preview shows). */
public final class StateSetter implements Function1<Object, Object> {
    public final int kind;
    public final ActionBinding state;

    public StateSetter(int kind, ActionBinding state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
