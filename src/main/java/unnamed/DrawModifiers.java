package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Compose's drawing modifiers, under the names their callers reach through this class, and the
 * unsupported-operation error merged into it.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain drawBehind(ModifierChain m, Function1 onDraw) {
        return m.then(new DrawBehindElement(onDraw, true));
    }

    public static ModifierChain drawWithContent(ModifierChain m, Function1 onDraw) {
        return m.then(new DrawBehindElement(onDraw, false));
    }

    public static ModifierChain border(ModifierChain m, float width, long color, Alignment2 shape) {
        return DrawingModifiers.border(m, width, color, shape);
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return DrawingModifiers.background(m, color, shape);
    }

    public static ModifierChain graphicsLayer(ModifierChain m, Function1 block) {
        return DrawingModifiers.graphicsLayer(m, block);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
