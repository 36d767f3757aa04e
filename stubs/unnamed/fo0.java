package unnamed;

/** Stand-in for Kotlin's Intrinsics under its renamed name fo0; C is areEqual. */
public final class fo0 {
    private fo0() {
    }

    public static boolean C(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** CompletableDeferred(): a deferred the caller completes. */
    public static kotlinx.coroutines.CompletableDeferred b() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /** Compose's CompositionLocalMap.read(local) under its renamed name. */
    public static Object Z(ApplierHandle locals, Object local) {
        return locals.read(local);
    }

    /** Intrinsics.sanitizeStackTrace: drops the frames above the named class's. */
    public static Throwable f0(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** Canvas(modifier, onDraw). */
    public static void a(ModifierChain modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        Spacers.spacer(AppUiUtils.drawBehind(modifier, onDraw), composer, changed);
    }
}
