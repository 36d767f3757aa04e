package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for coroutine builders merged under a renamed name; the library's builders do the work. */
public final class xl {
    private xl() {
    }

    /** launch of a suspend block (a Function2 on the JVM): bit 0 of defaults leaves out the context. */
    public static Job M(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** runBlocking: runs the block in the context on this thread and returns its result. */
    public static Object k0(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
