/*
 * Bridges a Choreographer frame to a suspended continuation. It runs the frame function with the
 * frame time, then resumes the continuation with either the function's result or a wrapped
 * failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.Choreographer;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final ImageListener continuation;
    public final Function1 onFrame;

    public FrameCallbackDispatcher(ImageListener imageListener, FrameCallbackImpl frameClockHost, Function1 callback) {
        this.continuation = imageListener;
        this.onFrame = callback;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 callback = this.onFrame;
        Object result = null;
        try {
            result = callback.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            // A thrown error is wrapped in ListenerAdapter instead of propagated, so Choreographer
            // never sees it and the continuation is resumed in both cases.
            result = new ListenerAdapter(th);
        }
        this.continuation.resumeWith(result);
    }
}
