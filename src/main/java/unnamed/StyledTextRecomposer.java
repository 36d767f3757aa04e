/*
 * Restart block for TextStyles.StyledText. It keeps the asset source, modifier, description,
 * scaling, size, tint, alignment, brightness, overlay and the two flag words, and each invoke
 * composes the image again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TextStyles.StyledText (an image from the assets): composes it again with the captured arguments. */
public final class StyledTextRecomposer implements Function2 {
    public final String source;
    public final ModifierChain modifier;
    public final String description;
    public final BrushFactory contentScale;
    public final int size;
    public final ColorValue tint;
    public final TimeCombiner alignment;
    public final float brightness;
    public final ColorValue overlay;
    /**
     * Changed flags of the original call. Every restart passes them on with bit 0 set, through
     * Composer.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Defaults mask, passed back unchanged so the same parameters fall back to their defaults
     * again.
     */
    public final int defaultFlags;

    public StyledTextRecomposer(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size,
            ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, int changedFlags, int defaultFlags) {
        this.source = source;
        this.modifier = modifier;
        this.description = description;
        this.contentScale = contentScale;
        this.size = size;
        this.tint = tint;
        this.alignment = alignment;
        this.brightness = brightness;
        this.overlay = overlay;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke plays no part here; only the captured values and the
        // composer cast from the first argument reach StyledText.
        TextStyles.StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay,
                (Composer) composer, Composer.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
