/*
 * Two composable helpers. image draws a bitmap through a drawBehind modifier, scaled and centred,
 * adds a content description only when one is given, and lays it out as an empty box. springSpec
 * keeps one SpringConfig in the composer's remembered slot and builds a new one only when an input
 * changes.
 */
package unnamed;

import kotlin.Unit;

/** Compose's Image of a bitmap and a remembered spring spec, under the merged class name their callers use. */
public final class VisualKit {
    private VisualKit() {
    }

    /** Draws image scaled by contentScale and centred in the node the modifier sizes. */
    public static void image(ImageResource image, String description, ModifierChain modifier, Object alignment, Scaling contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ModifierChain drawn = DrawModifiers.drawBehind(modifier, scope -> {
            DrawHelpers draw = (DrawHelpers) scope;
            long size = draw.getSize();
            // The packed size has the width's float bits in the high 32 bits and the height's in
            // the low ones.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float scale = contentScale.scaleFactor(image.getWidth(), image.getHeight(), width, height);
            float dstWidth = image.getWidth() * scale;
            float dstHeight = image.getHeight() * scale;
            // Centring, e.g. a 200×100 bitmap in a 100×100 node at scale 0.5 is drawn 100×50 at
            // left 0, top 25.
            float left = (width - dstWidth) / 2.0f;
            float top = (height - dstHeight) / 2.0f;
            // Integer sizes pack the same way, with width high and height low; masking the height
            // keeps its sign bits out of the width.
            long srcSize = (long) image.getWidth() << 32 | (image.getHeight() & 0xFFFFFFFFL);
            long dstSize = (long) Math.round(dstWidth) << 32 | (Math.round(dstHeight) & 0xFFFFFFFFL);
            // The canvas is moved to the drawn corner and moved back afterwards, so later drawing
            // in the same scope is not shifted.
            draw.getDrawContext().getCanvas().translate(left, top);
            draw.drawImage(image, 0L, srcSize, dstSize, 1.0f, colorFilter, 3);
            draw.getDrawContext().getCanvas().translate(-left, -top);
            return Unit.INSTANCE;
        });
        if (description != null) {
            drawn = SemanticsMods.semantics(drawn, config -> {
                SemanticsProperties.setContentDescription((DrawTarget) config, description);
                return Unit.INSTANCE;
            });
        }
        Layouts.layout(composer, drawn, Layouts.EMPTY_BOX, null);
    }

    /** A spring spec remembered for its damping ratio, stiffness and threshold. */
    public static SpringConfig springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, Composer composer, int changed, int defaults) {
        // The non-short-circuit | runs every changed check, so each one records its value on every
        // composition.
        boolean invalid = composer.changedFloat(dampingRatio) | composer.changedFloat(stiffness) | composer.changed(visibilityThreshold);
        Object stored = composer.rememberedValue();
        // Composer.EMPTY means nothing is remembered yet, as on the first composition.
        if (invalid || stored == Composer.EMPTY) {
            stored = new SpringConfig(dampingRatio, stiffness, visibilityThreshold);
            composer.updateRememberedValue(stored);
        }
        return (SpringConfig) stored;
    }
}
