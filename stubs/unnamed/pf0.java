package unnamed;

/** Stand-in for the renamed Kotlin helpers the files call as pf0; J is Result's throwOnFailure, k makes a failed result; r, G
 * and s are ensureActive, coroutineScope's start and a coordinator's layout coordinates. */
public final class pf0 {
    private pf0() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** CoroutineContext.ensureActive. */
    public static void r(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** coroutineScope(block) run by its scope coroutine. */
    public static Object G(hp2 scope, boolean start, Object receiver, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, scope.continuation);
    }

    /** The coordinator's layout coordinates. */
    public static jq0 s(Object coordinator) {
        return (jq0) coordinator;
    }

    /** Guava's Iterables.transform: the items as the function maps them, lazily. */
    public static Iterable O(Iterable items, Object function) {
        return com.google.common.collect.Iterables.transform(items, item -> ((kotlin.jvm.functions.Function1) function).invoke(item));
    }

    /** The last element of the progression from start to end by step (step > 0). */
    public static int v(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, ModifierChain modifier) {
        Spacers.spacer(composer, modifier);
    }
}
