/*
 * Draws a selectable swatch: a filled circle, a thin outline and, when selected, a wider outer
 * ring.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DrawRing implements Function1 {
    public final boolean disabled;
    public final boolean selected;
    public final NativeProductEnvironment style;
    public final long color;

    public DrawRing(boolean disabled, boolean selected, NativeProductEnvironment style, long color) {
        this.disabled = disabled;
        this.selected = selected;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        boolean disabled = this.disabled;
        boolean selected = this.selected;
        NativeProductEnvironment style = this.style;
        // The fill radius is 16 converted through toPx. The disabled token colour is used only
        // when the swatch is disabled and not selected, so a selected swatch keeps its own colour.
        DrawScope.drawCircle(scope, disabled && !selected ? style.tokens.color("base-tokens", "colors.control.disabled") : color, scope.toPx(16.0F), 0L, null, 124);
        // A stroke 1 wide on the same radius of 16 outlines the fill.
        DrawScope.drawCircle(scope, style.ringColor(), scope.toPx(16.0F), 0L, new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30), 108);
        // A radius of 18 with a stroke 2 wide places this ring outside the outline.
        if (selected) {
            DrawScope.drawCircle(scope, style.tokens.color("device-template", "colorRing"), scope.toPx(18.0F), 0L, new StrokeStyle(scope.toPx(2.0F), 0.0F, 0, 0, 30), 108);
        }
        return Unit.INSTANCE;
    }
}
