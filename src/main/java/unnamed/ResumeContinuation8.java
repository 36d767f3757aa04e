/*
 * Continuation for ScrollAnimator.scrollTo. Its fields hold the state label, the last result and
 * the locals saved across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ResumeContinuation8 extends BaseContinuation {
    public int label;
    public ScrollConsumer L$0;
    public Function1 L$1;
    public float F$0;
    public float F$1;
    public double D$0;
    public double D$1;
    public double D$2;
    public double D$3;
    public double D$4;
    public double D$5;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public final ScrollAnimator this$0;

    public ResumeContinuation8(ScrollAnimator scrollAnimator, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = scrollAnimator;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The top bit of label is set before scrollTo is re-entered with null and zero arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrollTo(null, 0.0f, null, this);
    }
}
