package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's fling behaviour in its compiled form (its frame is
 * PickerContinuation): from the fling's velocity, scrolls the sender's target a frame at a time
 * while the speed decays, until it drops below the stop velocity or the target takes no more. The
 * velocity left over goes to the holder.
 */
public final class Picker {
    private static final Function1 FRAME_TIME = nanos -> nanos;
    private static final float FRAME_SECONDS = 1f / 60f;

    /** The share of its speed a fling keeps after one frame. */
    public final float retainedPerFrame;

    public Picker(float retainedPerFrame) {
        this.retainedPerFrame = retainedPerFrame;
    }

    public static Object run(Picker picker, ChannelSender sender, FloatHolder velocityLeft, float velocity, float stopVelocity,
            Continuation continuation) {
        PickerContinuation frame;
        if (continuation instanceof PickerContinuation && (((PickerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PickerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PickerContinuation(picker, (ContinuationImpl) continuation);
            frame.sender = sender;
            frame.holder = velocityLeft != null ? velocityLeft : new FloatHolder();
            frame.value = velocity;
            // The stop velocity rides in the holder until the fling ends.
            frame.holder.value = Math.abs(stopVelocity);
        }
        if (frame.label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwIfFailure(frame.result);
        while (true) {
            if (frame.label == 1) {
                float delta = frame.value * FRAME_SECONDS;
                float used = frame.sender.toFloat(frame.sender.dispatchScroll(frame.sender.scope, frame.sender.toOffset(delta), 2));
                // A target that takes less than half the step has reached its end.
                frame.value = Math.abs(used) < Math.abs(delta) * 0.5f ? 0f : frame.value * frame.picker.retainedPerFrame;
            }
            if (frame.value == 0f || Math.abs(frame.value) <= frame.holder.value) {
                break;
            }
            frame.label = 1;
            if (MonotonicFrameClockKt.withFrameNanos(FRAME_TIME, frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        frame.holder.value = frame.value;
        return frame.holder;
    }
}
