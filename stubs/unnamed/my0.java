package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Stand-in for helpers merged under a renamed name: g is the flow operators' marker of a value not
 * yet received, C hands an exception to the context's handler (coroutines' handleCoroutineException).
 */
public final class my0 {
    public static final Object g = NullSurrogateKt.UNINITIALIZED;

    private my0() {
    }

    public static void C(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Modifier.drawBehind(block). */
    public static ModifierChain u(ModifierChain modifier, kotlin.jvm.functions.Function1 block) {
        return AppUiUtils.drawBehind(modifier, block);
    }

    /** Modifier.graphicsLayer(block). */
    public static ModifierChain A(ModifierChain modifier, kotlin.jvm.functions.Function1 block) {
        return DrawingModifiers.graphicsLayer(modifier, block);
    }
}
