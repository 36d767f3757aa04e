/*
 * Coroutine body that runs a callback when four conditions hold at the moment it runs. invoke
 * builds a fresh copy through create and runs its body at once, with no suspension point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DrawOnVisibleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final f51 state;
    public final Function0 PlaceComponentResult;
    public final boolean ready;
    public final boolean lastCheckinLabel;

    public DrawOnVisibleSuspend(boolean z, boolean z2, boolean z3, Function0 callback, f51 state, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.ready = z2;
        this.lastCheckinLabel = z3;
        this.PlaceComponentResult = callback;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pf0.J(obj);
        // Fires only if enabled, the state value is true, ready is true and lastCheckinLabel is
        // false; a null state value fails on unboxing with NullPointerException.
        if (this.enabled && (Boolean) this.state.getValue() && this.ready && !this.lastCheckinLabel) {
            this.PlaceComponentResult.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The constructor takes the flags as enabled, ready, lastCheckinLabel, so they are passed
        // in that order rather than in field declaration order.
        return new DrawOnVisibleSuspend(this.enabled, this.ready, this.lastCheckinLabel, this.PlaceComponentResult, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DrawOnVisibleSuspend lambda = (DrawOnVisibleSuspend) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and always returns Unit, since the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
