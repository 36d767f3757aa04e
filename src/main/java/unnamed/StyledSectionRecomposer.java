/*
 * Restart block for TextStyles.StyledSection. It keeps every argument of one call, including its
 * two changed-flag words and its default mask, and each invoke composes the section again with the
 * same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TextStyles.StyledSection (a localized text): composes it again with the captured arguments. */
public final class StyledSectionRecomposer implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final float fontSize;
    public final int weight;
    public final long color;
    public final int textAlign;
    public final float lineHeight;
    public final boolean verbatim;
    public final boolean alternateCase;
    public final LanguageTag language;
    public final boolean emphasis;
    public final int maxLines;
    public final float textScale;
    public final String variant;
    /**
     * First changed-flag word. invoke sets its bit 0 before passing it through
     * Composer.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word, for the parameters beyond the first word. It goes through
     * Composer.updateChangedFlags unchanged, without bit 0 being set.
     */
    public final int changedFlags1;
    /**
     * Mask of the parameters that took their default values. It is passed back exactly as
     * captured, so those parameters default again.
     */
    public final int defaultFlags;

    public StyledSectionRecomposer(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign,
            float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines,
            float textScale, String variant, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.weight = weight;
        this.color = color;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.verbatim = verbatim;
        this.alternateCase = alternateCase;
        this.language = language;
        this.emphasis = emphasis;
        this.maxLines = maxLines;
        this.textScale = textScale;
        this.variant = variant;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer comes from invoke's first argument, and its second argument is ignored.
        // Every other value is the captured one, in the same order as the original call.
        TextStyles.StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language,
                emphasis, maxLines, textScale, variant, (Composer) composer, Composer.updateChangedFlags(changedFlags | 1),
                Composer.updateChangedFlags(changedFlags1), defaultFlags);
        return Unit.INSTANCE;
    }
}
