package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of a suspending call in {@link NodeUtils}: execute, the demo's photos loaded.
 */
public final class ProductDemoContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ProductDemoContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result and sets the sign bit of label, then re-enters execute with
        // this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NodeUtils.execute(null, this);
    }
}
