package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for coroutines' DispatchedContinuation: a continuation its dispatcher resumes, with the state and resume mode handed on. */
public abstract class Carrier extends BaseContinuation implements Runnable {
    public CoroutineDispatcher dispatcher;
    public Object state;
    public int resumeMode;

    public Carrier(Continuation<Object> completion) {
        super(completion);
    }
}
