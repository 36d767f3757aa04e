package unnamed;

/** Stand-in for Compose's rememberComposableLambda under the merged class name one file calls it by. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }
}
