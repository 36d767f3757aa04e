/*
 * Ignores observed, completion and kind; every run sets scroll.position to 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list screen's effect (kind 3): a new listing starts at the top. */
public final class EffectLambda implements ComposableFunction2 {
    public final ListScroll scroll;
    public final ValueState observed;
    public final Object completion;
    public final int kind;

    public EffectLambda(ListScroll scroll, ValueState observed, Object completion, int kind) {
        this.scroll = scroll;
        this.observed = observed;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        scroll.position = 0;
        return Unit.INSTANCE;
    }
}
