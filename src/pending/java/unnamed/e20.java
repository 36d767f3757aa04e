package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

/**
 * Runnable that resumes the continuation from c() with the state from j(). k selects the resume
 * mode.
 */
public abstract class e20 extends n13 {
    public int k;

    public e20(int k) {
        super(0L, false);
        this.k = k;
    }

    public void b(CancellationException cancellationException) {
    }

    public Throwable d(Object obj) {
        aq completedFailure = obj instanceof aq ? (aq) obj : null;
        if (completedFailure != null) {
            return completedFailure.a;
        }
        return null;
    }

    public Object f(Object obj) {
        return obj;
    }

    public final void h(Throwable th) {
        rv fatalException = new rv("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        my0.C(c().g(), fatalException);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (b20) null;
            }
            Continuation delegate = c();
            c20 dispatchedContinuation = (c20) delegate;
            fu continuation = dispatchedContinuation.m;
            Object obj = dispatchedContinuation.o;
            CoroutineContext context = continuation.g();
            Object updateThreadContext = xl.j0(context, obj);
            bd0 noThreadElements = xl.y;
            xo0 job = null;
            n83 undispatchedCompletion = updateThreadContext != noThreadElements ? u2.Q(continuation, context, updateThreadContext) : null;
            try {
                CoroutineContext context2 = continuation.g();
                Object takeState = j();
                Throwable exceptionOf = d(takeState);
                if (exceptionOf == null) {
                    int mode = this.k;
                    // Only modes 1 and 2 consult the job. If it is no longer active, the
                    // continuation resumes with its cancellation instead of the result.
                    if (mode == 1 || mode == 2) {
                        job = (xo0) context2.m(p2.Z);
                    }
                }
                if (job != null && !job.b()) {
                    CancellationException cancellationException = job.q();
                    b(cancellationException);
                    continuation.i(pf0.k(cancellationException));
                } else if (exceptionOf != null) {
                    continuation.i(new dm2(exceptionOf));
                } else {
                    continuation.i(f(takeState));
                }
            } catch (Throwable th) {
                // The thread context is restored on both paths, unless an undispatched completion
                // exists and t0() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.t0()) {
                    xl.a0(context, updateThreadContext);
                }
                throw th;
            }
            if (undispatchedCompletion == null || undispatchedCompletion.t0()) {
                xl.a0(context, updateThreadContext);
            }
        } catch (b20 e) {
            my0.C(c().g(), e.i);
        } catch (Throwable th2) {
            h(th2);
        }
    }

    public abstract Continuation c();

    public abstract Object j();
}
