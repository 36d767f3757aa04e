package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in for kotlinx.coroutines' MutableSharedFlow under the name its callers give it; the real shared flow does the work (offer is tryEmit). */
public final class MutableFlow {
    public final MutableSharedFlow<Object> flow;

    public MutableFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean offer(Object value) {
        return flow.tryEmit(value);
    }
}
