/*
 * Base task that resumes a dispatched continuation. run installs the continuation's thread
 * context, takes the state from j, and resumes with a cancellation, a failure or the value mapped
 * by f. The context is restored whether or not resumption throws. Subclasses supply c and j, and
 * may override b, d and f.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.scheduling.Task;

public abstract class e20 extends Task {
    /**
     * Resume mode; only 1 and 2 make run check the Job for cancellation.
     */
    public int k;

    public e20(int k) {
        super(0L, false);
        this.k = k;
    }

    /**
     * Hook told of the cancellation just before the continuation is resumed with it; it does
     * nothing by default.
     */
    public void b(CancellationException cancellationException) {
    }

    /**
     * Returns the cause when the state is a CompletedExceptionally, and null otherwise.
     */
    public Throwable d(Object obj) {
        CompletedExceptionally completedFailure = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
        if (completedFailure != null) {
            return completedFailure.cause;
        }
        return null;
    }

    public Object f(Object obj) {
        return obj;
    }

    public final void h(Throwable th) {
        CoroutinesInternalError fatalException = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        my0.C(c().getContext(), fatalException);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            Continuation delegate = c();
            // c() must return a DispatchedContinuation; any other type throws ClassCastException,
            // which ends up in h.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
            Continuation continuation = dispatchedContinuation.continuation;
            Object obj = dispatchedContinuation.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object updateThreadContext = xl.j0(context, obj);
            Symbol noThreadElements = xl.y;
            Job job = null;
            // An UndispatchedCoroutine is looked up only when thread elements were installed; its
            // clearThreadContext result decides whether the context is restored.
            UndispatchedCoroutine undispatchedCompletion = updateThreadContext != noThreadElements ? u2.Q(continuation, context, updateThreadContext) : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object takeState = j();
                Throwable exceptionOf = d(takeState);
                if (exceptionOf == null) {
                    int mode = this.k;
                    if (mode == 1 || mode == 2) {
                        job = (Job) context2.get(Job.Key);
                    }
                }
                // The Job is checked only when the state holds no failure, so a failed state
                // resumes with its own exception even in modes 1 and 2.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    b(cancellationException);
                    continuation.resumeWith(pf0.k(cancellationException));
                } else if (exceptionOf != null) {
                    continuation.resumeWith(new Result.Failure(exceptionOf));
                } else {
                    continuation.resumeWith(f(takeState));
                }
            } catch (Throwable th) {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    xl.a0(context, updateThreadContext);
                }
                throw th;
            }
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                xl.a0(context, updateThreadContext);
            }
        } catch (DispatchException e) {
            // A DispatchException passes its cause, not itself, to my0.C along with the context.
            my0.C(c().getContext(), e.getCause());
        } catch (Throwable th2) {
            // Any other throwable is wrapped in a CoroutinesInternalError by h.
            h(th2);
        }
    }

    public abstract Continuation c();

    public abstract Object j();
}
