/*
 * Implements a one-argument function whose behaviour is picked by kind. Kind 0 draws a pill-shaped
 * band and its outline from JSON style values. Kind 1 draws content through a layer and scales the
 * alpha of its upper part by a Transition's progress. Any other kind sets up a
 * ProductPageMaskView. width * height is used as a bottom inset in kind 1 and in the default
 * branch, and payload's type must match the kind or the cast in invoke fails.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.json.JSONObject;

public final class AnimatedBandEffect implements Function1 {
    public final float height;
    public final float width;
    public final int kind;
    public final Object payload;

    public AnimatedBandEffect(float width, float height, Object payload, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.payload = payload;
    }
    /**
     * Always kind 0, so invoke treats payload as the band's style JSON.
     */
    public AnimatedBandEffect(float width, float height, JSONObject payload) {
        this.kind = 0;
        this.payload = payload;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object payload = this.payload;
        final float height = this.height;
        final float width = this.width;
        switch (kind) {
            case 0: {
                final JSONObject jsonObject = (JSONObject)payload;
                final DrawScope s = (DrawScope)p0;
                s.getClass();
                final FilterPredicate bounds = JsonReader.createBounds(s, width, height);
                final long color = JsonReader.readColor(jsonObject, "bandSurface");
                final long topLeft = bounds.topLeft();
                final long size = bounds.size();
                // The corner radius is half the bounds height, so the ends are full semicircles.
                // It is packed as the same float bit pattern in the high and low 32 bits of the
                // long, e.g. a 40 px tall band gets radius 20 in both directions.
                final float n = (bounds.bottom - bounds.top) / 2.0f;
                DrawScope.drawRoundRect(s, color, topLeft, size, (long)Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n) & 0xFFFFFFFFL, null, 240);
                final long color2 = JsonReader.readColor(jsonObject, "bandEdge");
                // Draws the same shape again as a stroke. The edge colour takes its alpha from
                // bandEdgeOpacity, and bandEdgeWidth is converted to pixels by toPx.
                DrawScope.drawRoundRect(s, ColorValue.withAlpha(JsonReader.readFloat(jsonObject, "bandEdgeOpacity"), color2), bounds.topLeft(), bounds.size(), (long)Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n) & 0xFFFFFFFFL, new StrokeStyle(s.toPx(JsonReader.readFloat(jsonObject, "bandEdgeWidth")), 0.0f, 0, 0, 30), 224);
                return unit;
            }
            case 1: {
                final Transition scaleAnimationState = (Transition)payload;
                final DrawScope drawScope = (DrawScope)p0;
                drawScope.getClass();
                final CanvasDrawScope canvasScope = drawScope.canvasScope;
                final Canvas canvas = DefaultCanvasProvider.getNativeCanvas(canvasScope.drawContext.getCanvas());
                // The low 32 bits of the packed size hold the height. The masked region ends width
                // * height above the bottom, clamped at 0, e.g. an 800 px canvas with width *
                // height 100 masks down to 700.
                float n2 = Float.intBitsToFloat((int)(canvasScope.getSize() & 0xFFFFFFFFL)) - width * height;
                float alpha = 0.0f;
                if (n2 < 0.0f) {
                    n2 = 0.0f;
                }
                // Drawing the content into its own layer lets the DST_IN rectangle scale only the
                // content's alpha; restoreToCount composites it back.
                final int saveLayer = canvas.saveLayer(0.0f, 0.0f, Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)), Float.intBitsToFloat((int)(0xFFFFFFFFL & canvasScope.getSize())), null);
                drawScope.drawContent();
                if (scaleAnimationState.startTime == 0L) {
                    scaleAnimationState.startTime = System.nanoTime();
                }
                // Fades the content in from the top, clearing the strip above the bottom inset.
                final Paint paint = new Paint();
                paint.setColor(-16777216);
                if (((Boolean)scaleAnimationState.visible.getValue()).booleanValue()) {
                    alpha = 1.0f;
                }
                else {
                    final LongState startTimeState = scaleAnimationState.startTimeState;
                    final TimeRecord dw = (TimeRecord)SnapshotKt.readable(startTimeState.head, startTimeState);
                    if (scaleAnimationState.startTime != 0L) {
                        // Divides elapsed nanoseconds by durationScale * 7E07, clamps to 0..1 and
                        // eases the result. With scale 1, 35,000,000 ns gives 0.5 before easing.
                        alpha = scaleAnimationState.interpolator.transform(RangeFactory.coerceIn((float)((System.nanoTime() - scaleAnimationState.startTime) / (scaleAnimationState.durationScale * 7E07)), 0.0f, 1.0f));
                    }
                }
                paint.setAlpha(AppUiUtils.roundFloatToInt(alpha * 255.0f));
                paint.setBlendMode(BlendMode.DST_IN);
                canvas.drawRect(0.0f, 0.0f, Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)), n2, paint);
                canvas.restoreToCount(saveLayer);
                return unit;
            }
            default: {
                final ActionBinding f = (ActionBinding)payload;
                final ProductPageMaskView qe = (ProductPageMaskView)p0;
                qe.getClass();
                // The inset and the callback are set on the view on every call; the callback wraps
                // the bound action.
                qe.bottomInset = width * height;
                qe.callback = new ValueGetter(17, f);
                return unit;
            }
        }
    }
}
