/*
 * Holds a coroutine scope, which must not be null, a deadline in milliseconds, a state created
 * holding null, and a replaceable slot for the current job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class Session2 {
    public final CoroutineScope scope;
    public final long deadlineMs;
    public final MutableState stateHolder;
    public Job current;

    public Session2(CoroutineScope coroutineScope2, long deadlineMs) {
        coroutineScope2.getClass();
        this.scope = coroutineScope2;
        this.deadlineMs = deadlineMs;
        this.stateHolder = CharClass.stateOf(null);
    }
}
