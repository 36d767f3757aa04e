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

    public static LayoutInfo requireCoordinator(DrawModifier node, int kind) {
        return ModifierNodes.requireCoordinator((BaseModifierNode) node, kind);
    }

    /** A colour of the base tokens' "colors" group, as the environment's loader resolves it. */
    public static long color(NativeProductEnvironment environment, String key) {
        return environment.resources.color("base-tokens", "colors." + key);
    }

    /** Whether the environment prefers the large layout: a language whose labels run longer than CJK ones. */
    public static boolean prefersLargeLayout(NativeProductEnvironment environment) {
        return environment.language == LanguageTag.English;
    }
}
