/*
 * Bundles text and its layout options into a Sample, together with an integer id.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public static final ComparatorSwitch defaultPool = new ComparatorSwitch(3);
    public final Sample layout;

    public final int id;

    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment alignment, float width, int numLines, float lineSpacingMultiplier,
                            int lineSpacingSize, boolean showShadow, int shadowColour, int id) {
        int shadowColor;
        // When the shadow is off, a fixed color replaces the caller's shadowColour.
        if (showShadow) {
            shadowColor = shadowColour;
        } else {
            shadowColor = -16777216;
        }
        this.layout = new Sample(
                text,
                alignment,
                null,
                null,
                width,
                0,
                numLines,
                lineSpacingMultiplier,
                lineSpacingSize,
                Integer.MIN_VALUE,
                -3.4028235E38f,
                -3.4028235E38f,
                -3.4028235E38f,
                showShadow,
                shadowColor,
                Integer.MIN_VALUE,
                0.0f,
                0
        );
        this.id = id;
    }
}
