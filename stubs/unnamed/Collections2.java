package unnamed;

/**
 * Stand-in for Kotlin's collection helpers under a renamed holder (index overflow failure, size or
 * default, indices); also the media player's DTS MIME type check (merged here).
 */
public final class Collections2 {
    /** coroutineScope(block) in its compiled form. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    private Collections2() {
    }

    /** The upload page's progress bar (ComposeHelpersKt.ConfirmedProgressBar) under the name its restart block calls. */
    public static void UploadProgressIndicator(double progress, ModifierChain modifier, boolean complete, boolean shown, float height, boolean held,
            Float target, ComposableFunction label, Composer composer, int changed, int defaults) {
        ComposeHelpersKt.ConfirmedProgressBar(progress, modifier, complete, shown, height, held, target, (ff0) label, composer, changed, defaults);
    }

    /** Kotlin's listOf(vararg elements). */
    public static java.util.List listOfVarargs(Object[] items) {
        return ComposeHelpersKt.listOfVarargs(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean isDtsMimeType(String mimeType) {
        return mimeType != null && (mimeType.startsWith("audio/vnd.dts") || mimeType.equals("audio/vnd.dts.hd"));
    }

    /** Kotlin's collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }

    /** Kotlin's Collection.indices. */
    public static pn0 getIndices(java.util.Collection items) {
        return new pn0(0, items.size() - 1, 1);
    }

    /** Kotlin's listOf(element). */
    public static java.util.List singletonListOf(Object element) {
        return listOf(element);
    }

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** rememberComposableLambda under the name the home and content lists give it. */
    public static ComposableLambda2 getOrCreateHandle(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda under the name a caller gives it. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked, block), as the reorderable column remembers its rows. */
    public static ComposableLambda2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }
}
