package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cursor's blink (kind 15): shows the cursor again when the text or selection changed. */
public final class CursorBlinkLambda implements Function0 {
    public final CursorAnimationState state;
    public final Object completion;
    public final int kind;

    public CursorBlinkLambda(CursorAnimationState state, Object completion, int kind) {
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.alpha.setValue(1.0F);
        return Unit.INSTANCE;
    }
}
