package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** coroutines' flow context helpers that Kotlin code of another module cannot reach; the library does the work. */
public final class FlowContexts {
    private FlowContexts() {
    }

    /** What restores the context's thread-context elements, computed once per context. */
    public static Object threadContextElements(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** Runs the block with the value in the context, on this thread and without dispatching. */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
