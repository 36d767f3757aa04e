/*
 * Coroutine body that invokes the callback once, only when the captured started flag is false and
 * completed is true; in every other case it just finishes with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CleanupCoroutine extends l03 implements ef0 {
    public final boolean started;
    public final boolean completed;
    public final oe0 callback;

    public CleanupCoroutine(boolean started, boolean completed, oe0 callback, Continuation continuation) {
        super(2, continuation);
        this.started = started;
        this.completed = completed;
        this.callback = callback;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // h makes a fresh instance bound to the given continuation through p, then runs its body
        // at once, so it returns Unit and never a suspension marker.
        CleanupCoroutine coroutine = (CleanupCoroutine) p((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation p(Continuation continuation, Object coroutineScope) {
        return new CleanupCoroutine(this.started, this.completed, this.callback, continuation);
    }

    @Override
    public final Object r(Object obj) {
        pf0.J(obj);
        if (!this.started && this.completed) {
            this.callback.b();
        }
        return Unit.INSTANCE;
    }
}
