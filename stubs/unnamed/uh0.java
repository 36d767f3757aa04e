package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's and Kotlin's helpers under a renamed holder: a is DisposableEffect(key1, key2, key3); P starts a block in a continuation. */
public final class uh0 {
    private uh0() {
    }

    public static void a(Object key1, Object key2, Object key3, Function1 effect, Composer composer, int changed) {
        Effects.disposableEffect(new Object[] {key1, key2, key3}, effect, composer);
    }

    /** startCoroutineUninterceptedOrReturn(receiver, completion) for a two-argument block. */
    public static Object P(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /** TextRange's packing: the start in the high 32 bits, the end in the low ones. */
    public static long c(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
