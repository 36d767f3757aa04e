package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose foundation's border modifier, under the name its callers reach through this class.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static ModifierChain border(ModifierChain m, float width, long color, Alignment2 shape) {
        return DrawingModifiers.border(m, width, color, shape);
    }
}
