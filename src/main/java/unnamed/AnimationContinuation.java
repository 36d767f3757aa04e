/*
 * Holds the state of a suspended animateInternal call between suspensions. On resumption,
 * invokeSuspend stores the result in input, flags the call as resumed in stateFlags and re-enters
 * animateInternal with itself as the continuation.
 */
package unnamed;

import kotlin.Function;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends ContinuationImpl {
    public PointerChange animatable;
    public Object anchor;
    public Counter content;
    public Function endValue;
    public InteractionTracker initialValue;
    public Object input;
    public Object motionState;
    public Object scope;
    public Object spec;
    public int stateFlags;
    public Object startValue;
    public Object targetValue;
    public Object previousValue;
    public Object key;
    public float velocity;
    public boolean isRunning;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks this call as a resumption of the saved state rather than a first
        // call.
        this.stateFlags |= Integer.MIN_VALUE;
        return Coroutines.animateInternal(null, null, null, null, null, null, null, this);
    }
}
