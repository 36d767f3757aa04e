/*
 * Continuation that also accepts delivered results and failure causes, and offers a
 * callback-driven wait that returns a Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

public interface ResultSink extends Continuation {
    void deliver(Object result);
    Job awaitResult(Object state, Function3 callback);
    boolean onFailure(Throwable cause);

    /** Kotlin's resume(value): resumes with a success. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
