package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Kotlin's collection and scope helpers under the renamed name fo: A is
 * collectionSizeOrDefault(10), f is CoroutineScope(context), y is CoroutineScope.cancel, Z is
 * listOf(vararg).
 */
public final class fo {
    private fo() {
    }

    public static int A(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static CoroutineScope f(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void y(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static List Z(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void r0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Compose's rememberComposableLambda: the composable lambda at this place, kept up to date. */
    public static ComposableLambda2 l0(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }

    /**
     * Compose UI's AndroidView (factory, modifier, update), which CheckPanel calls and nothing
     * reaches: the stand-in host has no embedded platform views.
     */
    public static void b(Object factory, Object modifier, Object update, Composer composer, int changed) {
        throw new UnsupportedOperationException("Embedded platform views are not part of the Compose stand-in");
    }

    /** Kotlin's Collection.indices. */
    public static pn0 L(java.util.Collection items) {
        return new pn0(0, items.size() - 1, 1);
    }

    /** listOf(element). */
    public static List Y(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Modifier.offset(x, y). */
    public static ModifierChain c0(ModifierChain modifier, float x, float y) {
        return Modifiers.offset(modifier, x, y);
    }

    /** padding(horizontal, vertical) with Kotlin's default mask (bit 1 horizontal, bit 2 vertical left at 0). */
    public static ModifierChain d0(ModifierChain modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return Modifiers.padding(modifier, h, v, h, v);
    }
}
