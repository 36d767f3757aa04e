package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose's background and test tag modifiers, under the names their callers reach through this
 * class.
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
}
