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
}
