/*
 * Builds modifier chains. Two methods wrap a chain in an hi element with either a given alignment
 * or a centered clip. Others add graphics-layer elements or delegate border and draw-behind
 * drawing to other helpers. INSTANCE is a shared stateless singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory implements ui {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    public final ModifierChain wrapWithPainter(ModifierChain modifier, TimeCombiner alignment) {
        // Casts the alignment to fh, so any other TimeCombiner throws ClassCastException; the
        // false flag differs from wrapClipped, which passes true with CENTER.
        return modifier.c(new hi((fh) alignment, false));
    }

    public final ModifierChain wrapClipped(ModifierChain modifier) {
        return modifier.c(new hi(DisplayConstants.CENTER, true));
    }

    // The names DeviceDialogComposablesKt gives these modifiers: the flows' null marker, graphics
    // layers, border and drawBehind.
    public static final Object NULL_MARKER = new CodecTag("NULL");

    /** graphicsLayer with Kotlin's default mask: bit 11 clear sets the shape, bit 12 clear clips to it. */
    public static ModifierChain layered(ModifierChain modifier, float unused, Alignment2 shape, int mask) {
        // Trace: mask 0 sets both the shape and clipping; mask 0x1800 leaves the layer unchanged.
        // The float argument is never read.
        return modifier.then(new GraphicsLayerElement(scope -> {
            AlphaTarget layer = (AlphaTarget) scope;
            if ((mask & 0x800) == 0) {
                layer.shape = shape;
            }
            if ((mask & 0x1000) == 0) {
                layer.clip = true;
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static ModifierChain layerBlock(ModifierChain modifier, Function1 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }

    public static ModifierChain bordered(ModifierChain modifier, float width, long color, Alignment2 shape) {
        return DrawingModifiers.border(modifier, width, color, shape);
    }

    public static ModifierChain drawBehindBlock(ModifierChain modifier, Function1 block) {
        return AppUiUtils.drawBehind(modifier, block);
    }
}
