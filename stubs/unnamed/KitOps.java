package unnamed;

/** Compose foundation's padding and offset modifiers, under the names their callers reach through this class. */
public final class KitOps {
    private KitOps() {
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingAll(ModifierChain m, float all) {
        return Modifiers.padding(m, all);
    }

    public static ModifierChain offsetX(ModifierChain m, float x, float y, int mask) {
        return Modifiers.offset(m, x, y, mask);
    }

    /** Coroutines' launch(scope, context, start, block); mask bit 1 leaves the context empty, bit 2 the start default. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
