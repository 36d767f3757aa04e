package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose foundation's background modifier, under the name its callers reach through this class.
 */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return DrawingModifiers.background(m, color, shape);
    }
}
