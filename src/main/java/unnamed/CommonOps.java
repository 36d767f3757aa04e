package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose's background and test tag modifiers, under the names their callers reach through this
 * class, and Kotlin's addSuppressed and closeFinally merged into it.
 */
public final class CommonOps {
    private CommonOps() {
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return DrawingModifiers.background(m, color, shape);
    }

    public static ModifierChain tagged(ModifierChain m, String tag) {
        return Modifiers.testTag(m, tag);
    }

    public static void addSuppressedTo(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** Closes resource after a block; a close failure is added to cause as suppressed. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            addSuppressedTo(cause, closeError);
        }
    }
}
