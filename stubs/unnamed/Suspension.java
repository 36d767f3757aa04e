package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's press scope awaitRelease in its compiled form: waits, a frame
 * at a time, until the gesture's press is no longer held. Its frame (SuspendingContinuation2)
 * keeps the scope across each frame.
 */
public final class Suspension {
    private static final Function1 FRAME_TIME = nanos -> nanos;

    private Suspension() {
    }

    public static Object await(GestureScope scope, Continuation continuation) {
        SuspendingContinuation2 frame;
        if (continuation instanceof SuspendingContinuation2 && (((SuspendingContinuation2) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation2) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation2(continuation);
            frame.stateHolder = scope;
        }
        if (frame.suspendState > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwIfFailure(frame.pendingValue);
        while (Boolean.TRUE.equals(frame.stateHolder.getPressed().getValue())) {
            frame.suspendState = 1;
            Object next = MonotonicFrameClockKt.withFrameNanos(FRAME_TIME, frame);
            if (next == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return next;
            }
        }
        frame.stateHolder = null;
        return Unit.INSTANCE;
    }
}
