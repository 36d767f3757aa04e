package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a source of items: the one SyncSession's first constructor reads, and kotlinx's
 * collect in its compiled form, whose frame (StepCollectContinuation) keeps the collector while
 * the source runs.
 */
public interface ItemSource {
    static Object collect(Flow source, FlowCollector collector, Continuation continuation) {
        StepCollectContinuation frame;
        if (continuation instanceof StepCollectContinuation && (((StepCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StepCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepCollectContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultChecks.throwIfFailure(frame.result);
                frame.collector = collector;
                frame.label = 1;
                if (source.collect(collector, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwIfFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.collector = null;
        return Unit.INSTANCE;
    }
}
