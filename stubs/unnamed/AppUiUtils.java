package unnamed;

/**
 * Stand-in for Compose UI's DrawStyle (Fill or a Stroke), into which the minifier merged static
 * helpers that its callers reach under this name: rounding, constraints, a context's density, the
 * shared graphics layer scope (handler), and the drawing and graphics layer modifiers.
 */
public abstract class AppUiUtils {
    public static AlphaTarget handler;

    /** Compose's Density(context): the display's density and the configuration's font scale. */
    public static DensityValue createDensity(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityValue(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int P(float value) {
        return roundFloatToInt(value);
    }

    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static float round(float value) {
        return Math.round(value);
    }

    /** Constraints that fix the width and leave the height free. */
    public static long z(int width) {
        return Constraints.create(width, width, 0, Constraints.INFINITY);
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** drawBehind(block). */
    public static ModifierChain drawBehind(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new DrawBehindElement(block, true));
    }

    /** drawBehind(block), under the other name a caller gives it. */
    public static ModifierChain drawBackground(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawBehind(m, block);
    }

    /** drawWithContent(block): the block draws the content itself (drawContent). */
    public static ModifierChain drawOver(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new DrawBehindElement(block, false));
    }

    /** drawWithContent(block), under the other name a caller gives it. */
    public static ModifierChain withDragHandler(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawOver(m, block);
    }

    /** graphicsLayer(block): the block sets the layer's AlphaTarget. */
    public static ModifierChain modifierWithCallback(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new GraphicsLayerElement(block));
    }

    /** graphicsLayer(block), under the other name a caller gives it. */
    public static ModifierChain layer(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return modifierWithCallback(m, block);
    }

    /** drawBehind(block), under the other name a caller gives it. */
    public static ModifierChain withClickHandler(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawBehind(m, block);
    }
}
