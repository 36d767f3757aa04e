package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stand-in for Kotlin's coroutine helpers under one of their renamed names, in the form a compiled
 * state machine calls them: a suspending one takes the caller's continuation last and may return
 * COROUTINE_SUSPENDED.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Rethrows the failure a resumed continuation carries. */
    public static void checkSuspendPoint(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static Job jobOf(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static IntRange rangeUntil(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static Object awaitClose(ProducerScope producer, Function0 block, Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(producer, block, continuation);
    }

    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, continuation);
    }

    /** Kotlin's intercepted(), when the intercepted continuation is one of the merged base continuations (else null). */
    public static BaseContinuation intercepted(kotlin.coroutines.Continuation completion) {
        Object intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion);
        return intercepted instanceof BaseContinuation ? (BaseContinuation) intercepted : null;
    }

    /** Kotlin's createCoroutineUnintercepted(receiver, completion) for a suspend block of one receiver. */
    public static kotlin.coroutines.Continuation createUnintercepted(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
