/*
 * Suspension state for SampleIterator.process, holding the collector, the resumed result and the
 * label that tells process where to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final SampleIterator this$0;

    public ResultContinuation(SampleIterator sampleIterator, Continuation continuation) {
        super(continuation);
        this.this$0 = sampleIterator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // process is re-entered with a null first argument and receives this continuation as its
        // state.
        return this.this$0.process(null, this);
    }
}
