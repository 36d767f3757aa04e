package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for coroutine builders and thread-context helpers merged under a renamed name; the library does the work. */
public final class xl {
    /** The thread-context state of a context without thread-context elements. */
    public static final kotlinx.coroutines.internal.Symbol y = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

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

    /** Installs the context's thread-context elements on this thread and returns what restores them. */
    public static Object j0(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a0(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** SubcomposeLayout(modifier, measurePolicy): the layout BoxWithConstraints builds on. */
    public static void v(ModifierChain modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayouts.subcomposeLayout(modifier, measurePolicy, composer, changed);
    }

    /** The standard easing of the app's motion (FastOutSlowIn). */
    public static Easing X(Composer composer) {
        EasingCurve curve = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
        return curve::transform;
    }

    /** Modifier.offset(x, y). */
    public static ModifierChain T(ModifierChain modifier, float x, float y) {
        return Modifiers.offset(modifier, x, y);
    }

    /** Modifier.offset(x, y) with Kotlin's default mask. */
    public static ModifierChain U(ModifierChain modifier, float x, float y, int mask) {
        return Modifiers.offset(modifier, x, y, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask. */
    public static ModifierChain W(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(all). */
    public static ModifierChain S(ModifierChain modifier, float all) {
        return Modifiers.padding(modifier, all);
    }
}
