/*
 * Holds an eased transition between two values. visible, exited and finished all start as the
 * opposite of reversed. getFraction turns the time elapsed since startTime into eased progress, or
 * returns 1 while visible is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotKt;

public final class Transition {
    public final Object from;
    public final Object to;
    public final boolean reversed;
    public final Interpolator interpolator;
    public final LongState startTimeState;
    public final MutableState visible;
    public long startTime;
    public final MutableState exited;
    public final MutableState finished;
    /** exited under the name a debug description reads it by. */
    public final MutableState readyState;
    public float durationScale;
    public Transition(Object from, Object to, boolean reversed, Interpolator interpolator) {
        // Null-checks the interpolator, so passing null throws NullPointerException.
        interpolator.getClass();
        this.from = from;
        this.to = to;
        this.interpolator = interpolator;
        this.reversed = reversed;
        this.startTime = System.nanoTime();
        // startTimeState records the start time once, at construction. Later writes to the
        // startTime field do not change it.
        this.startTimeState = new LongState(this.startTime);
        this.durationScale = 1.0f;
        final boolean b = !reversed;
        this.visible = CharClass.mutableStateOf(b);
        this.exited = CharClass.mutableStateOf(b);
        this.finished = CharClass.mutableStateOf(b);
        this.readyState = this.exited;
    }

    /** Whether the transition has finished, under the name a debug description reads it by. */
    public final boolean isAccessible() {
        return isFinished();
    }

    public final boolean isFinished() {
        return ((Boolean)this.finished.getValue()).booleanValue();
    }

    public final float getFraction() {
        if (((Boolean)this.visible.getValue()).booleanValue()) {
            return 1.0f;
        }
        final LongState startTimeState = this.startTimeState;
        // Elapsed time runs from startTime to the later of the state's timestamp and now, divided
        // by durationScale * 7E07 and clamped to 0..1. With scale 1 and 35,000,000 ns elapsed,
        // transform receives 0.5.
        final float fraction = RangeFactory.coerceIn((float)((Math.max(((TimeRecord)SnapshotKt.readable(startTimeState.head, startTimeState)).timestamp, System.nanoTime()) - this.startTime) / (this.durationScale * 7E07)), 0.0f, 1.0f);
        return this.interpolator.transform(fraction);
    }
}
