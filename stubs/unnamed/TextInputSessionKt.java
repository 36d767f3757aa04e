package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for Compose UI's platform text input session in its compiled form: the host's own
 * input (the text field stand-in takes typed text) needs no method started, so the session holds
 * until it is cancelled, as the real one does. Its frame is ResumeContinuation6.
 */
public final class TextInputSessionKt {
    private TextInputSessionKt() {
    }

    public static Object startSession(Object node, Object request, Continuation continuation) {
        ResumeContinuation6 frame;
        if (continuation instanceof ResumeContinuation6 && (((ResumeContinuation6) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation6) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation6(continuation);
        }
        if (frame.label == 0) {
            ResultChecks.throwIfFailure(frame.result);
            frame.label = 1;
            return DelayKt.awaitCancellation(frame);
        }
        // awaitCancellation only ever resumes with the session's cancellation.
        ResultChecks.throwIfFailure(frame.result);
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
