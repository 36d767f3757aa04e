package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layer block by a flag (kind 2: a drag handle's layer, faded while its flag is off). */
public final class FlagLambda implements Function1 {
    public final int kind;
    public final boolean flag;

    public FlagLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object layer) {
        ((AlphaTarget) layer).setAlpha(flag ? 1.0f : 0.4f);
        return Unit.INSTANCE;
    }
}
