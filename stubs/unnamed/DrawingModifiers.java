package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose foundation's and UI's drawing modifier functions for the stand-in: background, border,
 * clip, alpha, graphics layer and z-index, each adding its element to the chain.
 */
public final class DrawingModifiers {
    private DrawingModifiers() {
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return m.then(new BackgroundModifier(color, null, shape, 2));
    }

    public static ModifierChain background(ModifierChain m, ValueConsumer brush, Alignment2 shape) {
        return m.then(new BackgroundModifier(ColorValue.UNSPECIFIED, brush, shape, 1));
    }

    public static ModifierChain border(ModifierChain m, float width, long color, Alignment2 shape) {
        return border(m, width, new SolidColor(color), shape);
    }

    public static ModifierChain border(ModifierChain m, float width, ValueConsumer brush, Alignment2 shape) {
        return m.then(new BorderElement(width, brush, shape));
    }

    public static ModifierChain clip(ModifierChain m, Alignment2 shape) {
        return graphicsLayer(m, scope -> {
            AlphaTarget layer = (AlphaTarget) scope;
            layer.setShape(shape);
            layer.setClip(true);
            return Unit.INSTANCE;
        });
    }

    public static ModifierChain alpha(ModifierChain m, float alpha) {
        return alpha == 1f ? m : graphicsLayer(m, scope -> {
            ((AlphaTarget) scope).setAlpha(alpha);
            return Unit.INSTANCE;
        });
    }

    public static ModifierChain graphicsLayer(ModifierChain m, Function1 block) {
        return m.then(new GraphicsLayerElement(block));
    }

    public static ModifierChain zIndex(ModifierChain m, float zIndex) {
        return m.then(new ZIndexModifierElement(zIndex));
    }

    /** Clips the content to the node's bounds. */
    public static ModifierChain clipToBounds(ModifierChain m) {
        return clip(m, RoundedShapes.rectangle);
    }
}
