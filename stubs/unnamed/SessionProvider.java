package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a merged supplier class under the name its callers give it: kind 3 reads a state's value. */
public final class SessionProvider implements Function0 {
    public final int kind;
    public final ValueState state;

    public SessionProvider(int kind, ValueState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }

    public Object value() {
        return invoke();
    }
}
