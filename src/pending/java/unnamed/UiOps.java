package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose UI's modifier materializing and node coordinator helpers, under the names their callers reach through this class.
 */
public final class UiOps {
    private UiOps() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static LayoutInfo requireCoordinator(BaseModifierNode node, int kind) {
        return ModifierNodes.requireCoordinator(node, kind);
    }

    public static ModifierChain clip(ModifierChain m, Alignment2 shape) {
        return DrawingModifiers.clip(m, shape);
    }
}
