/*
 * Holds the state of one running animation toward a fixed target. The current value and the
 * running flag sit in observable state objects, while velocity, last frame time and finish time
 * are plain mutable fields for the driver to update. Cancelling clears the running flag and then
 * calls the cancel callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationRun {
    public final ValueConverter converter;
    public final Object targetValue;
    public final long startTime;
    public final Function0 onCancel;
    public final ObservableState valueState;
    public AnimationVector velocity;
    public long lastFrameTime;
    public long finishedTime;
    public final ObservableState runningState;

    public AnimationRun(Object initialValue, ValueConverter converter, AnimationVector motionVector, long lastFrameTime, Object targetValue, long startTime, Function0 onCancel) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.startTime = startTime;
        this.onCancel = onCancel;
        this.valueState = ComposeSupport.stateOf(initialValue);
        this.velocity = VectorOps.copy(motionVector);
        this.lastFrameTime = lastFrameTime;
        // finishedTime starts at Long.MIN_VALUE, below any real time value the driver can later
        // store.
        this.finishedTime = Long.MIN_VALUE;
        this.runningState = ComposeSupport.stateOf(Boolean.TRUE);
    }

    public final void cancel() {
        // The running flag turns false before onCancel runs, so anything reading runningState
        // inside the callback already sees the run as stopped.
        this.runningState.setValue(Boolean.FALSE);
        this.onCancel.invoke();
    }
}
