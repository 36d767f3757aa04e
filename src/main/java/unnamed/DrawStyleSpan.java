/*
 * Text span that sets the paint to fill or to stroke each time the text paint is prepared,
 * according to the style object it holds. A stroke style also supplies the width, miter limit,
 * join and cap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final AppUiUtils style;

    public DrawStyleSpan(AppUiUtils style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) return;
        AppUiUtils style = this.style;
        // The fill style is one shared instance, so it is matched by equality rather than by type.
        if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (style instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) style;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            int joinStyle = stroke.joinStyle;
            // Join codes 0, 1 and 2 select miter, round and bevel, and any other code falls back
            // to miter. The cap mapping below works the same way, with butt as its fallback.
            textPaint.setStrokeJoin(joinStyle == 0 ? Paint.Join.MITER : joinStyle == 1 ? Paint.Join.ROUND : joinStyle == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int capStyle = stroke.capStyle;
            textPaint.setStrokeCap(capStyle == 0 ? Paint.Cap.BUTT : capStyle == 1 ? Paint.Cap.ROUND : capStyle == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // Clears any path effect left on the paint, so the stroke carries no dash or other
            // effect.
            textPaint.setPathEffect(null);
        } else {
            // A style that is neither fill nor stroke goes to the failure helper instead of
            // setting the paint.
            IllegalEnumGuard.fail();
        }
    }
}
