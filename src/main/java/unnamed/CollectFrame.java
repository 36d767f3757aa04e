package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The frame of TypedWrapper.collect across its one suspension: the label (its sign bit marks a
 * resume), the result it resumes with and the checked collector to release.
 */
public final class CollectFrame extends ContinuationImpl {
    public final TypedWrapper owner;
    public Object result;
    public int label;
    public ResumableFrame collector;

    public CollectFrame(TypedWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect((FlowCollector) collector, this);
    }
}
