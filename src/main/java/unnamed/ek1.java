package unnamed;

import kotlin.jvm.functions.Function0;

/** The supplier ZoomControls provides under titleTextStyle (kind 1): the content version of its state. */
public final class ek1 implements Function0 {
    public final tt1 state;
    public final int kind;

    public ek1(tt1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.version;
    }
}
