/*
 * Draws a pressable element's highlight: its content first, then a white full-size rectangle over
 * it at the alpha the highlight state holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** TextStyles.ActionButton's press light: the content, then white over it at the highlight's alpha. */
public final class AlphaDrawer implements Function1 {
    public final ValueState highlight;
    public final int kind;

    public AlphaDrawer(ValueState highlight, int kind) {
        this.highlight = highlight;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawContent();
        // The alpha is read on each draw, so the overlay follows the state as it changes.
        float alpha = ((Number) highlight.getValue()).floatValue();
        // With an alpha of 0 nothing is drawn over the content. An alpha of 0.3 lays white at 30 %
        // over it.
        if (alpha > 0.0F) {
            drawScope.drawRect(ColorValue.withAlpha(alpha, ColorValue.WHITE), 0L, drawScope.getSize(), FillStyle.Default, 3);
        }
        return Unit.INSTANCE;
    }
}
