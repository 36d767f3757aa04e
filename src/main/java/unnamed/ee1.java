/*
 * Stores every argument of one AvatarSection composition and, on restart, calls AvatarSection
 * again with the same values and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AvatarSection's restart block (its arguments over two changed words). */
public final class ee1 implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final float fontSize;
    public final int weight;
    /**
     * A packed Compose color, held as a long.
     */
    public final long color;
    public final float lineHeight;
    public final int align;
    public final LanguageTag language;
    public final boolean semanticsHeading;
    public final boolean contract;
    public final int maxLines;
    public final float minScale;
    public final String sample;
    /**
     * Each changed word carries the flags of only so many parameters, so AvatarSection's thirteen
     * take two words: changed for the first parameters, changed1 for the rest.
     */
    public final int changed;
    public final int changed1;

    public ee1(String text, ModifierChain modifier, float fontSize, int weight, long color, float lineHeight, int align, LanguageTag language,
            boolean semanticsHeading, boolean contract, int maxLines, float minScale, String sample, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.weight = weight;
        this.color = color;
        this.lineHeight = lineHeight;
        this.align = align;
        this.language = language;
        this.semanticsHeading = semanticsHeading;
        this.contract = contract;
        this.maxLines = maxLines;
        this.minScale = minScale;
        this.sample = sample;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first word gets the force bit (changed | 1); changed1 goes through
        // updateChangedFlags as it was stored, and the flags argument invoke receives is ignored.
        ComposeHelpersKt.AvatarSection(text, modifier, fontSize, weight, color, lineHeight, align, language, semanticsHeading, contract, maxLines,
                minScale, sample, (Composer) composer, Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
