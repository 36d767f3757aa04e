package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for coroutines' cancellable continuation under its renamed name (the real one does the
 * work): onTick resumes it with Unit undispatched on a dispatcher, onError resumes it with a result.
 */
public class ImageListener extends CancellableContinuationImpl<Object> {
    public ImageListener(Continuation<Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void onTick(CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    public final void onError(Object result) {
        resumeWith(result);
    }

    /** The result to return from a suspending call: COROUTINE_SUSPENDED until resumed. */
    public final Object awaitResult() {
        return getResult();
    }
}
