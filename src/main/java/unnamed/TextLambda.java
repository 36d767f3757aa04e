/*
 * Builds a composable callback taking a Composer and an Integer and forwards captured text
 * settings to one of two Delays renderers. caseIndex 1 passes two ContentLambda values to
 * Delays.contentPair. The default branch, used by caseIndex 0, passes a String and a ModifierChain
 * to Delays.textBlock. In both cases, flagsA with its lowest bit set goes through
 * ComposerUtil.updateChangedFlags, and flagsB is passed on unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class TextLambda implements PairAction {
    public final Object text;
    public final float fontSize;
    public final Object style;
    public final float lineHeight;
    public final int flagsA;
    public final int flagsB;
    public final int caseIndex;
    
    /**
     * text and style hold ContentLambda values here, matching the casts in case 1.
     */
    public TextLambda(final float fontSize, final float lineHeight, final ContentLambda text, final ContentLambda style, final int flagsA, final int flagsB) {
        this.caseIndex = 1;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.text = text;
        this.style = style;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
    
    /**
     * text is a String and style a ModifierChain here, matching the casts in the default branch.
     */
    public TextLambda(final String text, final float fontSize, final ModifierChain style, final float lineHeight, final int flagsA, final int flagsB) {
        this.caseIndex = 0;
        this.text = text;
        this.fontSize = fontSize;
        this.style = style;
        this.lineHeight = lineHeight;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Unit instance = Unit.INSTANCE;
        final float fontSize = this.fontSize;
        final int flagsA = this.flagsA;
        final Object style = this.style;
        final Object text = this.text;
        switch (caseIndex) {
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                Delays.textBlock((String)text, fontSize, (ModifierChain)style, this.lineHeight, composer2, ComposerUtil.updateChangedFlags(flagsA | 0x1), this.flagsB);
                return instance;
            }
            case 1: {
                ((Integer)o2).getClass();
                Delays.contentPair(fontSize, this.lineHeight, (ContentLambda)text, (ContentLambda)style, (Composer)o, ComposerUtil.updateChangedFlags(flagsA | 0x1), this.flagsB);
                return instance;
            }
        }
    }
}
