/*
 * Flow operator that wraps an upstream and collects it either directly or through its base class's
 * channel-based path. When capacity is -3, collect tries two shortcuts: if the merged context
 * equals the caller's, it calls flowCollect in place; if only the CONTEXT_KEY element matches, it
 * runs flowCollect undispatched in the merged context. In every other case collect defers to
 * super.collect. collectTo wraps the send scope in a ProducerScope and feeds it to flowCollect,
 * which subclasses supply.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class ChannelFlowOperator extends ArgDispatcherBase {
    public final LifecycleObserver upstream;

    public ChannelFlowOperator(LifecycleObserver upstream,
                               CoroutineContext context, int capacity, RenderContext overflow) {
        super(context, capacity, overflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collectTo(SendScope scope, Continuation continuation) {
        Object result = this.flowCollect(new ProducerScope(scope), continuation);
        // Suspend-function convention: COROUTINE_SUSPENDED is handed back so the caller suspends,
        // and any other outcome completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation continuation) {
        int capacity = this.capacity;
        if (capacity == -3) {
            CoroutineContext callerContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            IndexedLambda folder = new IndexedLambda(22);
            CoroutineContext flowContext = this.context;
            CoroutineContext newContext;
            // The fold over the flow's context, starting from false, picks how the contexts merge:
            // false uses callerContext.plus(flowContext), true goes through
            // SharedUtils.combineContexts.
            if (!((Boolean) flowContext.fold(folder, initial))) {
                newContext = callerContext.plus(flowContext);
            } else {
                newContext = SharedUtils.combineContexts(callerContext, flowContext, false);
            }
            Object result;
            if (ComposeHelpersKt2.objectsEqual(newContext, callerContext)) {
                result = this.flowCollect(collector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }

            // Same dispatcher: collect undispatched in the new context
            LayoutConstants key = LayoutConstants.CONTEXT_KEY;
            if (ComposeHelpersKt2.objectsEqual(newContext.get(key), callerContext.get(key))) {
                CoroutineContext currentContext = continuation.getContext();
                SuspendAction target;
                // ProducerScope and NoOpCollector are used as they are; any other collector is
                // wrapped together with the caller's context in a ContextCollector.
                if (!(collector instanceof ProducerScope) && !(collector instanceof NoOpCollector)) {
                    target = new ContextCollector(collector, currentContext);
                } else {
                    target = collector;
                }
                SuspendBlock block = new SuspendBlock(this, null, 9);
                result = ComposeHelpersKt.runUndispatched(newContext, target,
                        LayoutUtil.contextElementCount(newContext), block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }

        Object result = super.collect(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }


    public abstract Object flowCollect(SuspendAction collector, Continuation continuation);

    @Override
    public final String toString() {
        // Renders as the upstream, an arrow, then the base class's description.
        return this.upstream + " -> " + super.toString();
    }
}
