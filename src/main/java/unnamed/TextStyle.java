/*
 * Mutable set of text attributes in which most fields carry an unset marker: -1 for ints, null for
 * objects, a false has-flag for colour and background, and Float.MAX_VALUE for letter spacing.
 * mergeFrom copies an attribute from another style only where this one is still unset, so values
 * already present always win. Merging a chain of styles in priority order therefore keeps the
 * first set value of each attribute.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int color;
    public boolean hasColor;
    public int background;
    public boolean hasBackground;
    public float fontSize;
    public String fontFeatures;
    public Layout.Alignment textAlign;
    public Layout.Alignment textAlignment;
    public TextDecoration textDecoration;
    public String locale;
    public String language;
    public String region;
    /**
     * These int fields start at -1, the marker mergeFrom treats as unset, so an explicit -1 cannot
     * be told apart from an unset value.
     */
    public int shadow = -1;
    public int fontStyle = -1;
    public int fontWeight = -1;
    public int ellipsis = -1;
    public int fontSizeUnit = -1;
    public int maxLines = -1;
    public int lineHeight = -1;
    public int lineHeightUnit = -1;
    public float letterSpacing = Float.MAX_VALUE;

    // Fills every attribute still unset here from the given style
    public final void mergeFrom(TextStyle other) {
        // A null other leaves this style unchanged.
        if (other != null) {
            // Colour and background use separate flags because every int is a valid colour value,
            // so no int can serve as the unset marker.
            if (!hasColor && other.hasColor) {
                color = other.color;
                hasColor = true;
            }
            if (fontWeight == -1) {
                fontWeight = other.fontWeight;
            }
            if (ellipsis == -1) {
                ellipsis = other.ellipsis;
            }
            if (this.fontFamily == null) {
                String fontFamily = other.fontFamily;
                if (fontFamily != null) {
                    this.fontFamily = fontFamily;
                }
            }
            if (shadow == -1) {
                shadow = other.shadow;
            }
            if (fontStyle == -1) {
                fontStyle = other.fontStyle;
            }
            if (lineHeight == -1) {
                lineHeight = other.lineHeight;
            }
            if (this.textAlign == null) {
                Layout.Alignment textAlign = other.textAlign;
                if (textAlign != null) {
                    this.textAlign = textAlign;
                }
            }
            if (this.textAlignment == null) {
                Layout.Alignment textAlignment = other.textAlignment;
                if (textAlignment != null) {
                    this.textAlignment = textAlignment;
                }
            }
            if (lineHeightUnit == -1) {
                lineHeightUnit = other.lineHeightUnit;
            }
            // Font size travels with its unit: both are copied when the unit is unset, even if
            // fontSize was already assigned here. Example: unit -1 and size 14 here, with unit 2
            // and size 18 in other, gives unit 2 and size 18.
            if (fontSizeUnit == -1) {
                fontSizeUnit = other.fontSizeUnit;
                fontSize = other.fontSize;
            }
            if (textDecoration == null) {
                textDecoration = other.textDecoration;
            }
            // Letter spacing uses Float.MAX_VALUE as unset, so a spacing of 0 counts as a real
            // value and is kept.
            if (letterSpacing == Float.MAX_VALUE) {
                letterSpacing = other.letterSpacing;
            }
            if (locale == null) {
                locale = other.locale;
            }
            if (language == null) {
                language = other.language;
            }
            if (region == null) {
                region = other.region;
            }
            if (!hasBackground && other.hasBackground) {
                background = other.background;
                hasBackground = true;
            }
            if (this.maxLines == -1) {
                int maxLines = other.maxLines;
                if (maxLines != -1) {
                    this.maxLines = maxLines;
                }
            }
        }
    }
}
