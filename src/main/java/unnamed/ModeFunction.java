/*
 * A coroutine context element whose fold passes itself to the given operation, and whose key- and
 * context-taking operations are each delegated to BitstreamUtil with itself as the first argument.
 * The integer variant only selects the default weight, and the shared singleton uses variant 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public final class ModeFunction implements ModeOperation {
    public static final ModeFunction singleton = new ModeFunction(0);
    public final int variant;

    public ModeFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public <R> R foldWith(Function2 operation, R initial) {
        return (R) operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element applyToValue(CoroutineContext.Key key) {
        return BitstreamUtil.applyValue(this, key);
    }

    @Override
    public CoroutineContext applyToSource(CoroutineContext.Key key) {
        return BitstreamUtil.applySource(this, key);
    }

    @Override
    public CoroutineContext applyToEvent(CoroutineContext context) {
        return BitstreamUtil.applyEvent(this, context);
    }

    @Override
    public float getDefaultWeight() {
        // Variant 0, as held by singleton, weighs 0.0; every other value, negatives included,
        // weighs 1.0.
        switch (variant) {
            case 0:
                return 0.0F;
            default:
                return 1.0F;
        }
    }
}
