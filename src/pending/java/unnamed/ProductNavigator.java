// New file: waits for Session to compile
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
}
