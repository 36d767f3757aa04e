/*
 * Places up to seven measured children of a titled row. Vertical offsets come from the JSON keys
 * titleTop, dividerY and bodyTop, each rounded to pixels through the placement scope. The title,
 * divider and footer are always placed. The value, body and badge are placed only when present.
 * All placement goes through PlacementScope.h, and invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class TitledRowPainter implements Function1 {
    public final JSONObject json;
    /**
     * Never null-checked, unlike the value, body and badge layouts; title, divider and footer must
     * always be given.
     */
    public final Measurable2 titleLayout;
    public final int startX;
    public final int rowHeight;
    public final Measurable2 valueLayout;
    public final int width;
    public final int paddingEnd;
    public final boolean valueBelow;
    public final Measurable2 dividerLayout;
    public final int dividerSpacing;
    public final Measurable2 bodyLayout;
    public final Measurable2 footerLayout;
    public final int footerInset;
    public final int footerTop;
    public final Measurable2 badgeLayout;
    public final int bottom;
    public final int bottomPadding;

    public TitledRowPainter(final JSONObject json, final Measurable2 titleLayout, final int startX, final int rowHeight, final Measurable2 valueLayout, final int width, final int paddingEnd, final boolean valueBelow, final Measurable2 dividerLayout, final int dividerSpacing, final Measurable2 bodyLayout, final Measurable2 footerLayout, final int footerInset, final int footerTop, final Measurable2 badgeLayout, final int bottom, final int bottomPadding) {
        this.json = json;
        this.titleLayout = titleLayout;
        this.startX = startX;
        this.rowHeight = rowHeight;
        this.valueLayout = valueLayout;
        this.width = width;
        this.paddingEnd = paddingEnd;
        this.valueBelow = valueBelow;
        this.dividerLayout = dividerLayout;
        this.dividerSpacing = dividerSpacing;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.footerInset = footerInset;
        this.footerTop = footerTop;
        this.badgeLayout = badgeLayout;
        this.bottom = bottom;
        this.bottomPadding = bottomPadding;
    }

    @Override // unnamed.Callback
    public final Object invoke(final Object o) {
        final PlacementScope placementScope = (PlacementScope)o;
        final JSONObject json = this.json;
        final int titleTop = placementScope.roundToPx(JsonReader.readFloat(json, "titleTop"));
        final Measurable2 titleLayout = this.titleLayout;
        // Centers the title in the row. With rowHeight 48 and a title height of 20, the offset is
        // 14, which is then added to titleTop.
        final int titleOffset = (this.rowHeight - titleLayout.height) / 2;
        final int startX = this.startX;
        PlacementScope.h(placementScope, titleLayout, startX, titleOffset + titleTop);
        final Measurable2 valueLayout = this.valueLayout;
        if (valueLayout != null) {
            int valueY;
            // Right-side x position. With width 360, startX 16 and paddingEnd 40, the value is
            // placed at x = 304.
            final int valueX = this.width - startX - this.paddingEnd;
            if (this.valueBelow) {
                // Below-title mode puts the value 12 units, rounded to pixels, under the row's
                // bottom edge, which sits at titleTop plus rowHeight.
                valueY = placementScope.roundToPx(12.0f) + (titleTop + this.rowHeight);
            }
            else {
                // Otherwise the value is centered in the row in the same way as the title.
                valueY = titleTop + (this.rowHeight - valueLayout.height) / 2;
            }
            PlacementScope.h(placementScope, valueLayout, valueX, valueY);
        }
        // dividerSpacing is added after rounding, so it is already in pixels.
        final int dividerY = placementScope.roundToPx(JsonReader.readFloat(json, "dividerY")) + (this.dividerSpacing);
        final Measurable2 dividerLayout = this.dividerLayout;
        PlacementScope.h(placementScope, dividerLayout, startX, dividerY);
        final Measurable2 bodyLayout = this.bodyLayout;
        if (bodyLayout != null) {
            final int bodyY = placementScope.roundToPx(JsonReader.readFloat(json, "bodyTop")) + this.dividerSpacing;
            PlacementScope.h(placementScope, bodyLayout, startX, bodyY);
        }
        // A positive footerInset moves the footer to the left of the common start column.
        final int footerX = startX - this.footerInset;
        final int footerTop = this.footerTop;
        final Measurable2 footerLayout = this.footerLayout;
        PlacementScope.h(placementScope, footerLayout, footerX, footerTop);
        final Measurable2 badgeLayout = this.badgeLayout;
        if (badgeLayout != null) {
            // Aligns the badge's bottom edge to bottom minus bottomPadding. With bottom 200,
            // bottomPadding 16 and a badge height of 24, the badge's top is at 160.
            PlacementScope.h(placementScope, badgeLayout, startX, this.bottom - this.bottomPadding - badgeLayout.height);
        }
        return Unit.INSTANCE;
    }
}
