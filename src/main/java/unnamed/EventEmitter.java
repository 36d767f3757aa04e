package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Emits one-off UI events through a shared flow that keeps only the latest when full.
 */
public final class EventEmitter {
    /**
     * One-slot buffer with DROP_OLDEST, so emit never waits for collectors and a newer event
     * replaces an unread one.
     */
    public final MutableFlow sharedFlow = ComposeRunner.createFlow(1, RenderContext.DROP_OLDEST);

    public final Object emit(UiEvent event, Continuation continuation) {
        Object result = sharedFlow.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(UiEvent event) {
        sharedFlow.offer(event);
    }
}
