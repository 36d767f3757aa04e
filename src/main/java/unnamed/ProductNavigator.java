package unnamed;

import kotlin.jvm.functions.Function1;

/** The app's screen navigation composables, under the merged class name their callers use. */
public final class ProductNavigator {
    private ProductNavigator() {
    }

    /**
     * A column's content for the session, with its navigation callback (the restart of
     * ContentLambda5's kind 8, which no constructor call builds); the first commit holds no body
     * for it.
     */
    public static void render(Session session, RenderScope scope, Function1 callback, Composer composer, int changed) {
    }

    /**
     * The navigator's content (the restart of ContentLambda2's default kind, which no constructor
     * call builds); the first commit holds no body for it.
     */
    public static void Content(ProductRepository repository, kotlin.jvm.functions.Function0 block, kotlin.jvm.functions.Function0 slotTable,
            kotlin.jvm.functions.Function3 content, Function1 onEvent, kotlin.jvm.functions.Function0 parameterHost, kotlin.jvm.functions.Function2 onContent,
            Composer composer, int changed) {
    }
}
