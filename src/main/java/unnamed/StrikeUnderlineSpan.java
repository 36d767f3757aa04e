/*
 * Text span that sets the paint's underline and strike-through flags from the two booleans given
 * at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {
    public final boolean strikeThru;
    public final boolean underline;

    /**
     * Takes underline first and strikeThru second, the reverse of the field order.
     */
    public StrikeUnderlineSpan(boolean underline, boolean strikeThru) {
        this.underline = underline;
        this.strikeThru = strikeThru;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThru);
    }
}
