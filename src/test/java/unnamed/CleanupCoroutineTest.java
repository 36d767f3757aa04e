/*
 * Checks when a CleanupCoroutine's callback runs: once after passing it to xl.M on the default
 * dispatcher and joining the returned job, and once after resuming it by hand. The shared callback
 * appends its thread's name to threads, so the list's size counts calls and its entries show where
 * they ran. launchAndJoin returns only after the job has finished, so each test reads threads and
 * the job's final state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A suspend lambda of the first commit, launched the way its callers launch them (xl.M). */
@RunWith(RobolectricTestRunner.class)
public class CleanupCoroutineTest {
    private final List<String> threads = new ArrayList<>();
    private final oe0 callback = () -> {
        threads.add(Thread.currentThread().getName());
        return Unit.INSTANCE;
    };

    private Job launchAndJoin(CleanupCoroutine lambda) throws InterruptedException {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        Job job = xl.M(scope, null, lambda, 3);
        // runBlocking calls the suspend join with its raw continuation and holds the test thread
        // until the job completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> job.join((Continuation<? super Unit>) continuation));
        return job;
    }

    @Test
    public void runsToItsResultOnTheDefaultDispatcher() throws InterruptedException {
        Job job = launchAndJoin(new CleanupCoroutine(false, true, callback, null));

        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
        assertEquals(1, threads.size());
        assertTrue(threads.get(0), threads.get(0).startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void leavesTheCallbackAloneUnlessCompletedBeforeStart() throws InterruptedException {
        // Of the three flag pairs used in these tests, only false, true runs the callback; these
        // two leave threads empty.
        launchAndJoin(new CleanupCoroutine(true, true, callback, null));
        launchAndJoin(new CleanupCoroutine(false, false, callback, null));

        assertTrue(threads.isEmpty());
    }

    @Test
    public void aFailedResumeReachesTheCompletionAndSkipsTheCallback() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome.set(result);
            }
        };
        IOException failure = new IOException("link lost");

        // create returns the lambda's continuation without running it; the completion's empty
        // context means nothing is dispatched, so resumeWith runs on the test thread.
        Continuation<Unit> started = new CleanupCoroutine(false, true, callback, null).create(null, completion);
        started.resumeWith(ResultKt.createFailure(failure));

        // Result is an inline class, so from Java the failure arrives as a Result.Failure holding
        // the same exception object.
        assertSame(failure, ((Result.Failure) outcome.get()).exception);
        assertTrue(threads.isEmpty());
    }
}
